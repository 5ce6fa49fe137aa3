/*
 * Runs one of three suspend actions picked by index. Action 0 picks a pair of markers from subject
 * and flag, then runs a locked block on the shared state at default mutate priority. Action 1
 * saves flag as a boolean preference keyed by argument. Any other index animates subject.
 */
package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.coroutineScope

// index selects which of the three actions runs
internal suspend fun runAction(
    index: Int, subject: Any?, flag: Boolean, argument: Any?
) {
    when (index) {
        0 -> {
            // A null subject gives (secondary, primary), a non-null subject with flag gives
            // (primary, secondary), and a non-null subject without flag gives (primary, primary);
            // a subject of another type fails the cast.
            val payload = if (subject as ActiveItem? == null) {
                Pair(PairMarkers.secondary, PairMarkers.primary)
            } else if (flag) {
                Pair(PairMarkers.primary, PairMarkers.secondary)
            } else {
                Pair(PairMarkers.primary, PairMarkers.primary)
            }
            // argument must be a State whose value is a SharedState, or these casts throw.
            val holder = argument as State<*>
            val state = holder.value as SharedState
            coroutineScope(
                PriorityScopeLambda(
                    MutatePriority.Default,
                    state.lock,
                    LockedBlock(state, payload, null, 7),
                    null,
                    5
                )
            )
        }

        1 -> {
            val owner = subject as PreferenceOwner
            owner.store.putBoolean(argument as String, flag)
        }

        else -> {
            // Indices other than 0 and 1 land here, so subject must be an AnimatedFloat and
            // argument an AnimationConfig; the target is 1.0 when flag is set and 0.8 when it is
            // not.
            val animatable = subject as AnimatedFloat
            animatable.animateTo(if (flag) 1.0f else 0.8f, argument as AnimationConfig)
        }
    }
}
