// Stand-in for the holder of a composable content that showBoxWithContent provides to its children (active while composed).
package unnamed;

public final class ContentHolder {
    public final ComposableBlock content;
    public boolean active;

    public ContentHolder(ComposableBlock content) {
        this.content = content;
    }
}
