// Stand-in for compose-ui-text's TextStyle as a value with a default.
package unnamed;

public class TextStyleValue {
    public static final TextStyleValue DEFAULT = new TextStyleValue();
}
