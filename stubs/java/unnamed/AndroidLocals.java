// Join: compose-ui's AndroidCompositionLocals (the stand-in CompositionLocals) under the decompiled holder name AndroidLocals.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidLocals {
    public static final ProvidableCompositionLocal<Object> localResources = CompositionLocals.localResources;
    public static final ProvidableCompositionLocal<Object> VIEW = CompositionLocals.localView;

    private AndroidLocals() {
    }
}
