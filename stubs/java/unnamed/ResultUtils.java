// Join: kotlin.Result (box, Failure) and ResultKt.throwOnFailure / createFailure, and the stdlib, kotlinx and Compose calls the decompiled holder ResultUtils stood for.
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object box(Object value) {
        return ResultBox.boxResult(value);
    }

    public static boolean isFailure(Object result) {
        return result instanceof Result.Failure;
    }

    public static Throwable exceptionOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOfOne(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List mutableListOf(Object... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static CoroutineScope scopeOf(kotlin.coroutines.CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    // androidx.documentfile's DocumentsContractApi19.closeQuietly: a runtime exception goes on, others are dropped.
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    // androidx.documentfile's DocumentsContractApi19.queryForString with a null default.
    public static String queryForString(Context context, Uri uri, String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            closeQuietly(cursor);
        }
    }

    /** compose-ui-geometry's Rect.contains(Offset): left and top inclusive, right and bottom exclusive. */
    public static boolean containsPoint(Bounds rect, float x, float y) {
        return x >= rect.left && x < rect.right && y >= rect.top && y < rect.bottom;
    }

    /** compose-ui-graphics' Rect.toAndroidRectF(). */
    public static android.graphics.RectF toRectF(Bounds rect) {
        return new android.graphics.RectF(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** currentValueOf(local) on a node: outside a composition the local's current value. */
    public static Object read(Object node, LocalValue local) {
        return local.current;
    }

    /** kotlinx's coroutineScope(block) on an explicit continuation. */
    public static Object runScoped(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** The transform applied to the source (MultiStepTask case 16; owner not identified). */
    public static Object transform(Object source, kotlin.jvm.functions.Function1 transform) {
        return transform.invoke(source);
    }

    /** kotlinx-serialization's JsonDecodingException message: the offset in the input, when known, before the message. */
    public static String formatError(int offset, String message, CharSequence input, Object path, Object hint) {
        String text = offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " + message : message;
        return input == null ? text : text + "\nJSON input: " + input;
    }
}
