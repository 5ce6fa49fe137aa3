// Stand-in for a merged Function0 of the decompiled files (constructor: target, kind): kind 2 reads an ObservedState's
// current value (SettingsCoroutine's snapshotFlow source).
package unnamed

class StateReader(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 2) (target as ObservedState).current else target
}
