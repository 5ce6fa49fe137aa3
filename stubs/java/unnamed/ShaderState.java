// Join: compose-runtime's State (of a Shader) under the decompiled name ShaderState.
package unnamed;

import androidx.compose.runtime.State;

public interface ShaderState extends State {
}
