// Stand-in for the context SourceLoader runs its steps through (owner not identified; TaskContext, the name the decompiled
// file gives it, is the tree's Ref.ObjectRef): its client.
package unnamed

class ClientContext(@JvmField val client: TaskClient)
