// Join: compose-runtime's State under the decompiled name AnimatedValueState (what animate*AsState gives).
package unnamed;

import androidx.compose.runtime.State;

public interface AnimatedValueState extends State {
}
