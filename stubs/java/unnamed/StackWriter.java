// Stand-in for compose-runtime's SlotWriter as the operations use it.
package unnamed;

public interface StackWriter {
    Object resolve(ArgValue anchor);

    void push(Object value);
}
