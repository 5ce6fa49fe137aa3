/*
 * Exception for a refused file access that carries the path and an optional cause, with a message
 * that puts a fixed prefix before the path. Equality and hashing use the path and the cause's own
 * equals.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccessDenied extends FileAccessException {
    public final Exception cause;
    public final String path;

    public AccessDenied(String path, Exception cause) {
        // The same cause goes to the superclass and to the field, so getCause and the inherited
        // state agree.
        super("Access denied to file: ".concat(path), cause);
        this.path = path;
        this.cause = cause;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccessDenied) {
                AccessDenied other = (AccessDenied) obj;
                if (Intrinsics.areEqual(this.path, other.path) && Intrinsics.areEqual(this.cause, other.cause)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    public final int hashCode() {
        int hash = this.path.hashCode() * 31;
        Exception cause = this.cause;
        // A null cause adds 0, so the hash then depends on the path alone.
        return hash + (cause == null ? 0 : cause.hashCode());
    }

    public final String toString() {
        return "AccessDenied(path=" + this.path + ", cause=" + this.cause + ")";
    }
}
