// Stand-in for material3's Typography under the decompiled name TextColorHolder: the styles the search screens read (body for
// the search field, title and detail for a result row; title, body and label for a library card); styling is not drawn in this build.
package unnamed;

public final class TextColorHolder {
    public final TextStyleValue body = TextStyleValue.DEFAULT;
    public final TextStyleValue titleStyle = TextStyleValue.DEFAULT;
    public final TextStyleValue detailStyle = TextStyleValue.DEFAULT;
    public final TextStyleValue bodyStyle = TextStyleValue.DEFAULT;
    public final TextStyleValue labelStyle = TextStyleValue.DEFAULT;
}
