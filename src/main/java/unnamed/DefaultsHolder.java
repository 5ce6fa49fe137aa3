package unnamed;

public abstract class DefaultsHolder {
    /**
     * One shared DefaultsValue, built with 0 when this class is initialized.
     */
    public static final DefaultsValue defaultInstance = new DefaultsValue(0);
}
