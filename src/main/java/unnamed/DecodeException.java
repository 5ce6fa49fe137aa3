package unnamed;

/**
 * Base for decode failures that carry a message and a cause.
 */
public abstract class DecodeException extends DictionaryException
{
    public DecodeException(final String s, final Throwable t) {
        super(s, t);
    }
}
