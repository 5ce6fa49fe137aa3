/*
 * A Flow that also offers a List of items through getItems.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface ItemListFlow extends Flow {
    List getItems();
}
