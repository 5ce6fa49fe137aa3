// Stand-in for compose-foundation's TextContextMenuItem: a menu entry with its label and the callback it runs on click.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextContextMenuItem extends TextContextMenuComponent {
    public final String title;
    public final Function1 callback;

    public TextContextMenuItem(Object key, String title, Function1 callback) {
        super(key);
        this.title = title;
        this.callback = callback;
    }
}
