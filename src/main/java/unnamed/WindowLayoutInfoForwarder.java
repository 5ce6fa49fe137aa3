package unnamed;

import androidx.window.extensions.layout.WindowLayoutInfo;
import kotlin.Unit;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class WindowLayoutInfoForwarder extends AdaptedFunctionReference implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        WindowLayoutInfo info = (WindowLayoutInfo) obj;
        // The cast fails fast on a wrong type, and the getClass call throws on a null layout
        // before it reaches the consumer.
        info.getClass();
        ((MulticastConsumer) this.receiver).accept(info);
        return Unit.INSTANCE;
    }

    public WindowLayoutInfoForwarder(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
    }
}
