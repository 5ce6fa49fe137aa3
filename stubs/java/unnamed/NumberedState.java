// Stand-in for a snapshot state that carries a number (TaskProducer case 2 compares two of them by it).
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotStateKt;

public class NumberedState extends SnapshotMutableStateImpl<Object> {
    public final int value;

    public NumberedState(int value) {
        super(value, SnapshotStateKt.structuralEqualityPolicy());
        this.value = value;
    }
}
