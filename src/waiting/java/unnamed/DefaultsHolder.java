package unnamed;

public abstract class DefaultsHolder {
    /**
     * One shared Defaults, built with 0 when this class is initialized.
     */
    public static final Defaults defaultInstance = new Defaults(0);
}
