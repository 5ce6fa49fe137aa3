/*
 * Static holder of six composition locals built from default factories, plus a helper that reports
 * a missing local. Two of the locals are static and four are dynamic with structural equality.
 */
package unnamed;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class LocalProviders {
    public static final StaticProvidableCompositionLocal localFocus = new StaticProvidableCompositionLocal(LocalFactories.focus);
    /**
     * Dynamic locals compare provided values by structural equality, so providing an equal value
     * does not invalidate readers; the static locals here take no policy.
     */
    public static final DynamicProvidableCompositionLocal localHaptic = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), LocalFactories.haptic);
    public static final StaticProvidableCompositionLocal localClipboard = new StaticProvidableCompositionLocal(ClipboardFactory.clipboard);
    public static final DynamicProvidableCompositionLocal localUriHandler = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), LocalFactories.uriHandler);
    public static final DynamicProvidableCompositionLocal localTextToolbar = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), LocalFactories.textToolbar);
    public static final DynamicProvidableCompositionLocal localFontLoader = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), LocalFactories.fontLoader);

    /**
     * Always throws IllegalStateException naming the property and never returns normally.
     */
    public static final void throwMissingLocal(String property) {
        throw new IllegalStateException(("CompositionLocal " + property + " not present").toString());
    }
}
