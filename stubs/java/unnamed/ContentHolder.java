// Stand-in for the holder of a composable content that showBoxWithContent provides to its children (active while composed).
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentHolder {
    public final ComposableLambda content;
    public boolean active;

    public ContentHolder(ComposableLambda content) {
        this.content = content;
    }
}
