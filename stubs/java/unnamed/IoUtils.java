// Stand-in: what stays of the decompiled grab-bag IoUtils, members with work of their own: paging's
// ViewportHint.shouldPrioritizeOver (canLink, internal in paging) and the app's URL paths (isHttpOrHttps, open).
package unnamed;

public final class IoUtils {
    private IoUtils() {}

    /** paging's ViewportHint.shouldPrioritizeOver: a hint replaces the previous one when it reaches further past the loaded items. */
    public static boolean canLink(ViewportHint hint, ViewportHint previous, LoadType direction) {
        if (previous == null) {
            return true;
        }
        // REFRESH takes the APPEND path here; paging throws for it.
        boolean prepend = direction == LoadType.PREPEND;
        return (prepend ? previous.first : previous.second) > (prepend ? hint.first : hint.second);
    }

    // The app's: dictionary paths that are URLs.
    public static boolean isHttpOrHttps(String path) {
        String lower = path.toLowerCase(java.util.Locale.ROOT);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    public static java.io.InputStream open(String url) throws java.io.IOException {
        return new java.net.URL(url).openStream();
    }
}
