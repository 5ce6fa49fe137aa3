/*
 * Abstract IllegalArgumentException base for invalid input, carrying a message and optionally a
 * cause.
 */
package unnamed;

public abstract class InvalidInputException extends IllegalArgumentException {

    public InvalidInputException(final String message) {
        super(message);
    }

    public InvalidInputException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
