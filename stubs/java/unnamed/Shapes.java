// Stand-in for compose-ui-text's TextLinkStyles (the name ThemeProvider/ClickableLinkAnnotation give it).
package unnamed;

public final class Shapes {
}
