// Stand-in for compose-ui-text's android TextLayout over a platform Layout: line lookup and horizontal positions.
package unnamed;

import android.text.Layout;

public class TextLayout {
    /** The line structure of the text. */
    public static final class Lines {
        public final Layout platform;

        public Lines(Layout platform) {
            this.platform = platform;
        }

        /** The line of an offset; upstream puts an offset at a line start on the line before. */
        public int lineForOffset(int offset, boolean upstream) {
            int line = this.platform.getLineForOffset(offset);
            if (upstream && line > 0 && offset == this.platform.getLineStart(line)) {
                return line - 1;
            }
            return line;
        }

        public int getLineStart(int line) {
            return this.platform.getLineStart(line);
        }
    }

    public final Lines layout;

    public TextLayout(Layout platform) {
        this.layout = new Lines(platform);
    }

    public int lineEnd(int line) {
        return this.layout.platform.getLineEnd(line);
    }

    /**
     * The upstream flag is ignored here. Compose's TextLayout uses it to take the earlier line at
     * a break.
     */
    public float primaryHorizontal(int offset, boolean upstream) {
        return this.layout.platform.getPrimaryHorizontal(offset);
    }

    public float secondaryHorizontal(int offset, boolean upstream) {
        return this.layout.platform.getSecondaryHorizontal(offset);
    }
}
