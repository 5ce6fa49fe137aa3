package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public class SyntheticPropertyReference extends PropertyReferenceBase implements ReadableProperty {
    public SyntheticPropertyReference(Class clazz, String name, String signature, int flags) {
        super(NoReceiver.INSTANCE, clazz, name, signature, flags);
    }

    /**
     * This never returns normally. If the support check returns, the throw null that follows
     * raises a NullPointerException.
     */
    @Override
    public Object get(Object receiver) {
        ensureReflectionSupported();
        throw null;
    }

    public final void ensureReflectionSupported() {
        if (isSyntheticJavaProperty) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        } else {
            KCallable reflected = reflected();
            // When reflected() returns this object itself, no reflection implementation is
            // present.
            if (reflected == this) {
                throw new ReflectionUnavailableError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
            }
            ((KProperty) reflected).getGetter();
        }
    }

    @Override
    public final Object invoke(Object p) {
        return get(p);
    }

    /**
     * This always returns this reference itself.
     */
    @Override
    public final KCallable computeReflected() {
        ReflectionUtil.factory.getClass();
        return this;
    }
}
