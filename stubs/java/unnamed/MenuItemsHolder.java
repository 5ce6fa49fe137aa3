// Stand-in for compose-foundation's TextContextMenuData: the menu's components (TextContextMenuComponent) in order.
package unnamed;

import java.util.List;

public final class MenuItemsHolder {
    public final List items;

    public MenuItemsHolder(List items) {
        this.items = items;
    }
}
