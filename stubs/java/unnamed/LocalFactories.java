// Stand-in for compose-ui's default factories of its CompositionLocals: each fails with "not present" as compose-ui's do.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LocalFactories {
    private LocalFactories() {
    }

    public static final Function0 focus = () -> missing("LocalFocusManager");
    public static final Function0 haptic = () -> missing("LocalHapticFeedback");
    public static final Function0 uriHandler = () -> missing("LocalUriHandler");
    public static final Function0 textToolbar = () -> missing("LocalTextToolbar");
    public static final Function0 fontLoader = () -> missing("LocalFontLoader");

    static Object missing(String name) {
        LocalProviders.throwMissingLocal(name);
        return null;
    }
}
