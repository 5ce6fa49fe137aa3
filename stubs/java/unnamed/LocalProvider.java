// Join: compose-runtime's ProvidableCompositionLocal under the decompiled name LocalProvider (provides a value).
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public final class LocalProvider {
    public final ProvidableCompositionLocal<Object> local;

    public LocalProvider(ProvidableCompositionLocal<Object> local) {
        this.local = local;
    }

    public ProvidedValue<Object> provides(Object value) {
        return local.provides(value);
    }
}
