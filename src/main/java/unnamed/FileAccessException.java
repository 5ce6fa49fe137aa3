package unnamed;

/**
 * Base for dictionary file access failures (AccessDenied) that carry a message and a cause.
 */
public abstract class FileAccessException extends DictionaryException
{
    /**
     * Message and cause are passed to DictionaryException unchanged.
     */
    public FileAccessException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
