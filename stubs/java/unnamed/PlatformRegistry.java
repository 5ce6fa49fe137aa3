// Join: OkHttp's Platform.get() (the current platform) under the decompiled holder PlatformRegistry.
package unnamed;

import okhttp3.internal.platform.Platform;

public final class PlatformRegistry {
    public static final Platform current = Platform.Companion.get();

    private PlatformRegistry() {
    }
}
