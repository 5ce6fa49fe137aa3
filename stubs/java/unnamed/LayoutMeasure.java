// Stand-in for compose-foundation's lazy measure result as ItemPosition reads it: the measured items (LayoutItem) in order.
package unnamed;

import java.util.List;

public final class LayoutMeasure {
    public final List items;

    public LayoutMeasure(List items) {
        this.items = items;
    }
}
