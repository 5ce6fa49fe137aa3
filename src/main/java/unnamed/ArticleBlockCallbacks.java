package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The lambdas every article block remembers once: its semantics block (nothing to add) and its default text-layout callback. */
public final class ArticleBlockCallbacks {
    /**
     * Both ignore their argument and return Unit, and one instance serves every block.
     */
    public static final Function1 semanticsBlock = properties -> Unit.INSTANCE;
    public static final Function1 defaultCallback = layoutResult -> Unit.INSTANCE;

    private ArticleBlockCallbacks() {
    }
}
