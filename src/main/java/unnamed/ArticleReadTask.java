/*
 * Runs one article read as a suspend lambda. It looks up the article's text encoding through
 * CacheStore, then reads length units starting at offset with that encoding and returns the
 * result. If the read runs out of memory, it logs the request, clears the entries of the reader's
 * secondary cache under that cache's lock, and rethrows the error.
 */
package unnamed;

import android.util.Log;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ArticleReadTask extends SuspendLambda implements Function1<Object, Object> {

    public final CacheStore reader;

    public final String articleId;

    public final long offset;

    public final int length;

    /**
     * Arity 1 in super matches Function1, and completion is the continuation resumed when the body
     * finishes.
     */
    public ArticleReadTask(final CacheStore reader, final String articleId, final long offset, final int length, final Continuation completion) {
        super(1, completion);
        this.reader = reader;
        this.articleId = articleId;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object invoke(final Object o) {
        final Continuation continuation = (Continuation) o;
        // Each call builds a fresh instance bound to the given continuation with the same
        // arguments and runs its body at once, so no state is shared between calls.
        return new ArticleReadTask(this.reader, this.articleId, this.offset, this.length, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final String articleId = this.articleId;
        final CacheStore reader = this.reader;
        // If the resume value carries a failure, it is rethrown here before any read starts.
        ResultKt.throwOnFailure(o);
        try {
            final TextEncoding encoding = CacheStore.encodingFor(reader, articleId);
            return CacheStore.readArticle(this.reader, this.articleId, this.offset, this.length, encoding);
        } catch (OutOfMemoryError outOfMemoryError) {
            Log.e("DslArticleReader", "readArticle() - OOM for " + articleId + " offset=" + this.offset + " len=" + this.length, outOfMemoryError);
            // drop the cached data before rethrowing
            final LockedCache holder = (LockedCache) reader.secondary;
            // The clear runs under the holder's own monitor, so it cannot interleave with other
            // code synchronized on the same holder.
            synchronized (holder) {
                ((BoundedMap) holder.entries).clear();
            }
            // The error still reaches the caller; clearing the cache only frees memory for later
            // reads.
            throw outOfMemoryError;
        }
    }
}
