package unnamed;

import java.util.List;

/**
 * Exposes its current items as a list.
 */
public interface ListProvider2 extends FlowOperation {
    List getItems();
}
