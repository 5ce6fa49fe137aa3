package unnamed;

import kotlin.Unit;

/** The lambdas every article block remembers once: its semantics block (nothing to add) and its default text-layout callback. */
public final class ArticleBlockCallbacks {
    public static final ProgressListener semanticsBlock = properties -> Unit.INSTANCE;
    public static final ProgressListener defaultCallback = layoutResult -> Unit.INSTANCE;

    private ArticleBlockCallbacks() {
    }
}
