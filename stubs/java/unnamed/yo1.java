// Join: compose-runtime's CompositionLocalAccessorScope under the decompiled name yo1.
package unnamed;

import androidx.compose.runtime.CompositionLocalAccessorScope;

public interface yo1 extends CompositionLocalAccessorScope {
}
