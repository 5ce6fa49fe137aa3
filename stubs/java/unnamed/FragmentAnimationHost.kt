// Stand-in for the host SuspendLambdaAdapter's last case switches off (leads: SuspendStateLambda's ServiceHost is this class); owner not identified.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

open class FragmentAnimationHost {
    @JvmField val enabledState: MutableState<Any?> = mutableStateOf(true)
}
