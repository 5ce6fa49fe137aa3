// Stand-in for compose-ui-text's AnnotatedString.Annotation marker interface.
package unnamed;

public interface ThemeSource {
}
