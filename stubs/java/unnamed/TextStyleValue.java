// Stand-in for compose-ui-text's TextStyle as a value with a default; copy(...) with its defaults mask (styles are not drawn
// in this build, so the copy is the style).
package unnamed;

public class TextStyleValue {
    public static final TextStyleValue DEFAULT = new TextStyleValue();

    public static TextStyleValue copy(TextStyleValue style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object textAlign, int defaults) {
        // Returns style as given; TextStyle.copy returns a style with the arguments applied.
        return style;
    }
}
