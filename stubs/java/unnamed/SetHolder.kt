// Stand-in for collection's ScatterSet wrapper (the Set view) as MapEntryIterator and SwitchLambda walk it: the wrapped set.
package unnamed

class SetHolder(@JvmField val set: SetData)
