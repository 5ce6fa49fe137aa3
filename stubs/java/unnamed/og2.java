// Join: compose-runtime's State under the decompiled name og2 (what derivedStateOf gives DerivedStateProvider).
package unnamed;

import androidx.compose.runtime.State;

public interface og2 extends State {
}
