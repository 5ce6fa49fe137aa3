package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Effects over one target: kind 0 opens a licence URL with the link opener; kind 6 is the ContentHolder's disposable effect
 * (active while it is in the composition).
 */
public final class IndexedEffect implements Function1 {
    public final int kind;
    public final Object target;

    public IndexedEffect(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            ((AndroidUriHandler) target).openUri((String) value);
            return Unit.INSTANCE;
        }
        // Any kind but 0 is treated as the ContentHolder effect.
        ContentHolder holder = (ContentHolder) target;
        holder.active = true;
        // Disposal clears the flag, so active is true only while the holder is in the composition.
        return (DisposableEffectResult) () -> holder.active = false;
    }
}
