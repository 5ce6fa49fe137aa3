// Join: kotlinx.coroutines.flow.MutableStateFlow under the decompiled name StateCell.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface StateCell extends MutableStateFlow {
}
