// Join: kotlin.jvm.internal.Reflection's factory (a private field there) under the decompiled name ReflectionUtil.
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

public final class ReflectionUtil {
    /** The factory kotlin.jvm.internal.Reflection picks: kotlin-reflect's when present, else the plain one. */
    public static final ReflectionFactory factory = createFactory();

    private ReflectionUtil() {}

    private static ReflectionFactory createFactory() {
        try {
            return (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return new ReflectionFactory();
        }
    }
}
