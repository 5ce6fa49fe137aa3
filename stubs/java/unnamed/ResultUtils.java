// Join: what Java or Kotlin source cannot call by the library's own name, for the callers of the decompiled holder
// ResultUtils: on a raw result (a value or a Result.Failure) kotlin.Result's isFailure and exceptionOrNull (inline-class
// members, which Java cannot name, nor Kotlin on a raw result), ResultKt's throwOnFailure for Kotlin callers (an internal
// extension of Result there, which a raw result is not; Java callers call ResultKt) and kotlinx's coroutineScope on an
// explicit continuation for Kotlin callers. Its other members do work of their own: androidx.documentfile's closeQuietly
// and queryForString (not served), compose-ui's Rect.contains and toAndroidRectF on the stand-in Bounds, and
// kotlinx-serialization's (internal) JsonDecodingException message.
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static boolean isFailure(Object result) {
        return result instanceof Result.Failure;
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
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
            // Unlike documentfile's, a failed query is not logged.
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

    /** kotlinx-serialization's JsonDecodingException message: the offset in the input, when known, before the message. */
    public static String formatError(int offset, String message, CharSequence input, Object path, Object hint) {
        // Path and hint are ignored and the input is given whole; kotlinx-serialization adds the
        // path and shortens long input.
        String text = offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " + message : message;
        return input == null ? text : text + "\nJSON input: " + input;
    }
}
