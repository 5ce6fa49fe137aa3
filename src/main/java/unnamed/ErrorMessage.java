/*
 * Immutable error state carrying a non-null message. Equality and the hash code depend only on the
 * message, and toString prints it as Error(message=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessage implements ImportState {
    public final String message;

    public ErrorMessage(String message) {
        super();
        // A null message fails here with NullPointerException.
        message.getClass();
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null.
        if (!(obj instanceof ErrorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((ErrorMessage) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "Error(message=" + this.message + ")";
    }
}
