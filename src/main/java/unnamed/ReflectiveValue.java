/*
 * A no-argument property reference whose get chooses its result by variant: variant 1 returns the
 * receiver's simple class name, and every other variant reads the receiver as a Compose State and
 * returns its current value. invoke just returns get, and computeReflected returns the reference
 * itself.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.reflect.KCallable;

public final class ReflectiveValue extends PropertyReference0 {
    public final int variant;

    public ReflectiveValue(int flags, int variant, Class cls, Object receiver, String name, String signature) {
        super(receiver, cls, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final KCallable computeReflected() {
        ReflectionUtil.factory.getClass();
        return this;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return ((State) this.receiver).getValue();
            case 1:
                return this.receiver.getClass().getSimpleName();
            case 2:
                return ((State) this.receiver).getValue();
            default:
                return ((State) this.receiver).getValue();
        }
    }
}
