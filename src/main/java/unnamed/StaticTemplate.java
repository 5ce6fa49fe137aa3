/*
 * Shared singleton of a TimedOperation built with mode 2 when the class initializes.
 */
package unnamed;

public final class StaticTemplate extends TimedOperation
{
    public static final StaticTemplate instance;

    public StaticTemplate(final int mode) {
        super(mode);
    }

    static {
        instance = new StaticTemplate(2);
    }
}
