package unnamed;

public final class ReferenceWriteOp extends Instruction {
    /**
     * The shared instance uses no int slot and one object slot.
     */
    public static final ReferenceWriteOp INSTANCE = new ReferenceWriteOp(0, 1, 1);

    @Override
    public final void execute(Frame frame, Applier executionContext, SlotWriter stackWriter, RememberManager sink, OperationErrorContext errorHandler) {
        Anchor argValue = (Anchor) frame.arg(0);
        // The getClass call throws on a null argument before anything is pushed.
        argValue.getClass();
        // The value is resolved through the stack writer before it is pushed onto the stack.
        stackWriter.push(stackWriter.resolve(argValue));
    }

    public ReferenceWriteOp(int intSize, int objectSize, int slots) {
        super(intSize, objectSize, slots);
    }
}
