// Stand-in for a merged holder of the decompiled files (constructor: kind, payload, source): ManagerHolder builds one around
// a pointer-change payload; ApplyCoroutine kind 0 hands its payload to a suspend handler.
package unnamed

class KindedHolder(@JvmField val kind: Int, @JvmField val payload: Any?, @JvmField val source: Any?)
