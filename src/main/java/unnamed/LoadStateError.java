/*
 * Error load state wrapping an exception. The superclass flag endOfPaginationReached is passed
 * false at construction.
 */
package unnamed;

public final class LoadStateError extends LoadState {
    public final Exception error;

    public LoadStateError(Exception error) {
        super(false);
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LoadStateError) {
            LoadStateError loadStateError = (LoadStateError) obj;
            // Equal when both the pagination flag and the wrapped exceptions match, using the
            // exception's own equals. hashCode sums the same two values' hashes so it agrees with
            // equals.
            if (this.endOfPaginationReached == loadStateError.endOfPaginationReached && this.error.equals(loadStateError.error)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode() + Boolean.hashCode(this.endOfPaginationReached);
    }

    @Override
    public final String toString() {
        return "Error(endOfPaginationReached=" + this.endOfPaginationReached + ", error=" + this.error + ')';
    }
}
