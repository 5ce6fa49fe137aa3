package unnamed;

/**
 * Abstract base for invalid-argument errors. It is unchecked because it extends
 * IllegalArgumentException.
 */
public abstract class InvalidInputException extends IllegalArgumentException {

    public InvalidInputException(final String s) {
        super(s);
    }

    public InvalidInputException(final String s, final Throwable t) {
        super(s, t);
    }
}
