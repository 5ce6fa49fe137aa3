package unnamed;

public final class ReferenceWriteOp extends Instruction {
    /**
     * The shared instance uses no int slot and one object slot.
     */
    public static final ReferenceWriteOp INSTANCE = new ReferenceWriteOp(0, 1, 1);

    @Override
    public final void execute(OpIterator frame, Applier applier, SlotWriter slots, RememberManager rememberManager, OperationErrorContext errorContext) {
        Anchor anchor = (Anchor) frame.arg(0);
        // The getClass call throws on a null argument before anything is pushed.
        anchor.getClass();
        // The value is resolved through the slot writer before it is pushed onto the stack.
        slots.push(slots.resolve(anchor));
    }

    public ReferenceWriteOp(int intSize, int objectSize, int slots) {
        super(intSize, objectSize, slots);
    }
}
