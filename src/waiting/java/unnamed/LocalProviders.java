package unnamed;

public abstract class LocalProviders {
    /**
     * Focus and clipboard are static locals; the rest are dynamic.
     */
    public static final StaticLocal localFocus = new StaticLocal(LocalFactories.focus);
    public static final DynamicLocal localHaptic = new DynamicLocal(LocalFactories.haptic);
    public static final StaticLocal localClipboard = new StaticLocal(ClipboardFactory.clipboard);
    public static final DynamicLocal localUriHandler = new DynamicLocal(LocalFactories.uriHandler);
    public static final DynamicLocal localTextToolbar = new DynamicLocal(LocalFactories.textToolbar);
    public static final DynamicLocal localFontLoader = new DynamicLocal(LocalFactories.fontLoader);

    /**
     * Never returns; it always throws and names the missing local.
     */
    public static final void throwMissingLocal(String property) {
        throw new IllegalStateException(("CompositionLocal " + property + " not present").toString());
    }
}
