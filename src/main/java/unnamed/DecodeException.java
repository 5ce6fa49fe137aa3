package unnamed;

/**
 * Base for decode failures that carry a message and a cause.
 */
public abstract class DecodeException extends DictionaryException
{
    public DecodeException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
