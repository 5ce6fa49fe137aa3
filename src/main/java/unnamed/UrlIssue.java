/*
 * Names the kinds of problem a URL can be reported with.
 */
package unnamed;

public enum UrlIssue {
    EMPTY,
    INVALID_PROTOCOL,
    INVALID_EXTENSION,
    TOO_LONG,
    INVALID_URL_STRUCTURE,
    SUSPICIOUS_CHARACTERS;
}
