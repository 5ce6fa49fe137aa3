// Stand-in for the host SuspendLambdaAdapter's last case switches off (leads: SuspendStateLambda's ServiceHost is this class, with
// its repository); owner not identified.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

open class FragmentAnimationHost {
    @JvmField val enabledState: MutableState<Any?> = mutableStateOf(true)
    lateinit var repository: HostRepository
}
