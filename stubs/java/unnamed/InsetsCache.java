// Stand-in for compose-foundation's WindowInsetsHolder.viewMap (holders per View).
package unnamed;

import java.util.WeakHashMap;

public final class InsetsCache {
    public static final WeakHashMap views = new WeakHashMap<>();

    private InsetsCache() {
    }
}
