/*
 * Wraps one EmptyHandler as an ElementHolder and stores it unchanged in source.
 */
package unnamed;

public final class DocumentSourceHolder implements ElementHolder {

    public final EmptyHandler source;

    public DocumentSourceHolder(final EmptyHandler source) {
        this.source = source;
    }
}
