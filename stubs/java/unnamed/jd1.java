// Join: compose-runtime's MutableState under the obfuscated name jd1.
package unnamed;

import androidx.compose.runtime.MutableState;

public interface jd1 extends MutableState<Object> {
}
