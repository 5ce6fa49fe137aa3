// Stand-in for compose-runtime's SlotWriter as the operations and ComposeHelpers (its slots by data index) use it.
package unnamed;

public interface SlotWriter {
    Object resolve(Anchor anchor);

    void push(Object value);

    int dataIndex(int index);

    Object[] getSlots();
}
