// Stand-in for material3's Typography: the styles the screens read (body for the
// search field, title and detail for a result row, title, body and label for a library card, headline, caption and labels);
// styling is not drawn in this build.
package unnamed;

public final class Typography {
    /**
     * Every style is the same default; material3's Typography styles differ.
     */
    public final TextStyleValue body = TextStyleValue.DEFAULT;
    public final TextStyleValue titleStyle = TextStyleValue.DEFAULT;
    public final TextStyleValue detailStyle = TextStyleValue.DEFAULT;
    public final TextStyleValue bodyStyle = TextStyleValue.DEFAULT;
    public final TextStyleValue labelStyle = TextStyleValue.DEFAULT;
    public final TextStyleValue headline = TextStyleValue.DEFAULT;
    public final TextStyleValue caption = TextStyleValue.DEFAULT;
    public final TextStyleValue captionStyle = TextStyleValue.DEFAULT;
    public final TextStyleValue buttonLabel = TextStyleValue.DEFAULT;
    public final TextStyleValue smallLabel = TextStyleValue.DEFAULT;
}
