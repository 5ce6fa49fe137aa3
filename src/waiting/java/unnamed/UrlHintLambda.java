package unnamed;

import com.example.research.R;

/**
 * Index 0 shows the localized hint; any other index n shows "URL " followed by n + 1, e.g. index 2
 * gives "URL 3".
 */
public final class UrlHintLambda implements ql0 {
    public final int index;

    public UrlHintLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        jm0 composer = (jm0) obj;
        int intValue = ((Integer) obj2).intValue();
        // Skips all drawing when (flags & 3) == 2 and the composer permits it, calling R()
        // instead.
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            int i = this.index;
            String format;
            if (i == 0) {
                // Each branch opens a group with its own key and closes it with p(false); keys
                // must stay distinct.
                composer.W(-976604855);
                format = l32.q(R.string.dictionary_source_url_hint, composer);
                composer.p(false);
            } else {
                composer.W(-976603064);
                composer.p(false);
                format = xs1.j("URL ", i + 1);
            }
            pm2.b(format, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.R();
        }
        return is2.a;
    }
}
