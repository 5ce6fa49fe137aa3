/*
 * Runs one StateOwner action chosen by kind; kind 1 reapplies the current flag value.
 */
package unnamed

class StateOwnerStep(val owner: StateOwner, val kind: Int) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> owner.refresh()
            1 -> owner.applyFlag(owner.flagState.value as Boolean)
            else -> owner.sync()
        }
    }
}
