// Stand-in for compose-runtime's ComputedValueHolder: a CompositionLocal value computed in an accessor scope.
package unnamed;

import androidx.compose.runtime.CompositionLocalAccessorScope;

public interface ComputedValueHolder {
    Object compute(CompositionLocalAccessorScope scope);
}
