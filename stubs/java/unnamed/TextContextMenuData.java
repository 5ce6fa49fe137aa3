// Stand-in for compose-foundation's TextContextMenuData: the menu's components (TextContextMenuComponent) in order.
package unnamed;

import java.util.List;

public final class TextContextMenuData {
    public final List items;

    public TextContextMenuData(List items) {
        this.items = items;
    }
}
