// Stand-in for compose-foundation's KeyCommand (the commands the callers compare with).
package unnamed;

/**
 * Only COPY here; compose-foundation's KeyCommand has many more.
 */
public enum KeyCommand {
    COPY
}
