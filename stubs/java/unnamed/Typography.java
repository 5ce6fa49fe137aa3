// Stand-in for compose-ui-text's LinkInteractionListener (the name ThemeProvider/ClickableLinkAnnotation give it).
package unnamed;

public interface Typography {
    void onClick(ThemeProvider link);
}
