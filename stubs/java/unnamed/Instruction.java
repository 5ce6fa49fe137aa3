// Stand-in for compose-runtime's Operation: an applier step with its count of int and object arguments.
package unnamed;

public abstract class Instruction {
    public final int intSize;
    public final int objectSize;
    public final int slots;

    public Instruction(int intSize, int objectSize, int slots) {
        this.intSize = intSize;
        this.objectSize = objectSize;
        this.slots = slots;
    }

    /** The anchor argument an error report names; operations without one give null. */
    public Anchor resolveArg(OpIterator frame) {
        return null;
    }

    public abstract void execute(OpIterator frame, Applier executionContext, SlotWriter stackWriter, RememberManager sink, OperationErrorContext errorHandler);
}
