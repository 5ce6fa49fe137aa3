/*
 * Property reference to a named member with no bound receiver. Reading it through get or invoke
 * first checks that Kotlin reflection can serve it, and get never returns normally.
 */
package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public class SyntheticPropertyReference extends PropertyReferenceBase {
    public SyntheticPropertyReference(Class clazz, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, clazz, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        ensureReflectionSupported();
        throw null;
    }

    public final void ensureReflectionSupported() {
        // Synthetic Java properties are rejected before any reflection lookup is tried.
        if (isSyntheticJavaProperty) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        } else {
            // compute() caches the result of computeReflected(), which in this class returns the
            // reference itself. The identity check below compares against that result.
            KCallable reflected = compute();
            // When compute() returns this object itself, no reflection implementation is
            // present.
            if (reflected == this) {
                throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
            }
            ((KProperty) reflected).getGetter();
        }
    }

    @Override
    public final Object invoke(Object receiver) {
        // invoke forwards to get, so calling the reference as a function behaves the same as
        // reading it.
        return get(receiver);
    }

    @Override
    public final KCallable computeReflected() {
        ReflectionUtil.factory.getClass();
        return this;
    }
}
