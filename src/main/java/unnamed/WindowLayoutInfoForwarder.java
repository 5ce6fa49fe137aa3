/*
 * Function-reference adapter that passes each WindowLayoutInfo to its receiver, as a
 * MulticastConsumer, through accept, and returns Unit.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutInfo;
import kotlin.Unit;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class WindowLayoutInfoForwarder extends AdaptedFunctionReference implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object value) {
        WindowLayoutInfo info = (WindowLayoutInfo) value;
        // getClass acts as a null check, so a null info throws NullPointerException before the
        // receiver is called.
        info.getClass();
        ((MulticastConsumer) this.receiver).accept(info);
        return Unit.INSTANCE;
    }

    public WindowLayoutInfoForwarder(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        // The last int parameter is accepted but not passed to the superclass.
        super(arity, receiver, owner, name, signature, flags);
    }
}
