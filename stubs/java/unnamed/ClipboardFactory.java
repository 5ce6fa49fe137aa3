// Stand-in for compose-ui's default factory of LocalClipboardManager: fails with "not present".
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClipboardFactory {
    private ClipboardFactory() {
    }

    public static final Function0 clipboard = () -> LocalFactories.missing("LocalClipboardManager");
}
