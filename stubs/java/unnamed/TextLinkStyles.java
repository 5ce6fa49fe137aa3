// Stand-in for compose-ui-text's TextLinkStyles.
package unnamed;

public final class TextLinkStyles {
}
