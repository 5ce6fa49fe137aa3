// Join: the Kotlin stdlib's throwing helpers (error, require, NoSuchElementException, NoWhenBranchMatchedException ...) under the decompiled holder CoroutineUtil.
package unnamed;

import java.io.IOException;
import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

public final class CoroutineUtil {
    private CoroutineUtil() {
    }

    /** error(message) */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState() {
        throw new IllegalStateException();
    }

    /** max()/first() on an empty collection */
    public static void failEmpty() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void failNoBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** require(...) { prefix + name } */
    public static void failWith(String name, String prefix) {
        throw new IllegalArgumentException(prefix + name);
    }

    /** require(...) { prefix + value } */
    public static void failWithValue(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    /** The message built so far ends with "of size "; the size completes it. */
    public static void failWithSize(int size, StringBuilder message) {
        message.append(size);
        throw new IndexOutOfBoundsException(message.toString());
    }

    public static void v(String message) throws IOException {
        throw new IOException(message);
    }

    /** The KotlinNothingValueException the compiler throws after a call that returns Nothing. */
    public static void reportError() {
        throw new kotlin.KotlinNothingValueException();
    }
}
