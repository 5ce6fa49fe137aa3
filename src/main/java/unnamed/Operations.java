/*
 * A growable flat queue of instructions, with each instruction's int and object arguments packed
 * end to end in two parallel arrays. add appends an instruction and reserves its intSize and
 * objectSize slots. run executes the queued instructions in order against the applier, slot writer
 * and remember manager, then clear resets the queue for reuse. A throwing instruction gets
 * composition context attached when an error context is given, and the exception is rethrown.
 */
package unnamed;

import java.util.Arrays;
import kotlin.collections.ArraysKt;

public final class Operations extends OpsBase {
    /**
     * All three arrays start with 16 slots and are grown by add.
     */
    public Instruction[] ops = new Instruction[16];
    public int[] ints = new int[16];
    public Object[] objects = new Object[16];
    public int opCount = 0;
    /**
     * intOffset and objectOffset are the next free slots, equal to the sums of intSize and
     * objectSize over the queued ops.
     */
    public int intOffset = 0;
    public int objectOffset = 0;

    public final void clear() {
        this.opCount = 0;
        this.intOffset = 0;
        // Object slots are nulled up to objectOffset so that run does not keep references alive
        // afterwards; the int slots need no clearing because resetting the offset is enough.
        Arrays.fill(this.objects, 0, this.objectOffset, null);
        this.objectOffset = 0;
    }

    public final void run(Applier applier, SlotWriter slots, RememberManager rememberManager, OperationErrorContext errorContext) {
        if (this.opCount != 0) {
            OpIterator frame = new OpIterator(this);
            Operations instructionList = (Operations) frame.list;
            // The OpIterator moves through each op's int and object slots by that op's sizes, so the
            // sizes have to match what execute reads.
            do {
                Instruction instruction = instructionList.ops[frame.index];
                // The argument is resolved before execute, so the attached failure context can
                // name it even when execute throws.
                Anchor argValue = instruction.resolveArg(frame);
                try {
                    instruction.execute(frame, applier, slots, rememberManager, errorContext);
                } catch (Throwable th) {
                    if (errorContext != null) {
                        FailureHandler.attachComposeStackTrace(th, new FailureHandler(argValue, slots, errorContext, 9));
                    }
                    throw th;
                }
                int index = frame.index;
                // If execute left the index at or past opCount, the loop stops before reading ops
                // at that index.
                if (index >= instructionList.opCount) {
                    break;
                }
                Instruction current = instructionList.ops[index];
                // The positions advance by the sizes of the op at the current index, which puts
                // the frame at the next op's argument block.
                frame.intPos = current.intSize + frame.intPos;
                frame.objPos = current.objectSize + frame.objPos;
                frame.index = index + 1;
            } while (frame.index < instructionList.opCount);
        }
        // Reached only when no instruction threw; after an exception the queue keeps its ops and
        // arguments.
        clear();
    }

    public final boolean isEmpty() {
        return this.opCount == 0;
    }

    public final void add(Instruction instruction) {
        int count = this.opCount;
        Instruction[] opsArray = this.ops;
        if (count == opsArray.length) {
            // Growth adds the current length, capped at 1024 extra: 16 becomes 32, 1024 becomes
            // 2048 and 2048 becomes 3072. One step always suffices because add appends a single
            // op.
            int newSize = count + (count > 1024 ? 1024 : count);
            Instruction[] grownOps = new Instruction[newSize];
            System.arraycopy(opsArray, 0, grownOps, 0, count);
            this.ops = grownOps;
        }
        int requiredInts = this.intOffset + instruction.intSize;
        int[] intArray = this.ints;
        if (requiredInts > intArray.length) {
            int intLength = intArray.length;
            int grownIntLength = intLength + (intLength > 1024 ? 1024 : intLength);
            // Ints grow by the same rule but at least to requiredInts. For example, with length
            // 16, intOffset 14 and an intSize of 40, doubling to 32 is too small, so the new array
            // gets 54 slots.
            int[] grownInts = new int[grownIntLength >= requiredInts ? grownIntLength : requiredInts];
            ArraysKt.copyInto(intArray, grownInts, 0, 0, intLength);
            this.ints = grownInts;
        }
        int requiredObjects = this.objectOffset + instruction.objectSize;
        Object[] objectArray = this.objects;
        if (requiredObjects > objectArray.length) {
            int objectLength = objectArray.length;
            int grownObjectLength = objectLength + (objectLength > 1024 ? 1024 : objectLength);
            // Objects follow the same rule: the capped growth is used when it is large enough, and
            // requiredObjects otherwise.
            if (grownObjectLength >= requiredObjects) {
                requiredObjects = grownObjectLength;
            }
            Object[] grownObjects = new Object[requiredObjects];
            System.arraycopy(objectArray, 0, grownObjects, 0, objectLength);
            this.objects = grownObjects;
        }
        Instruction[] currentOps = this.ops;
        int index = this.opCount;
        this.opCount = index + 1;
        currentOps[index] = instruction;
        this.intOffset += instruction.intSize;
        this.objectOffset += instruction.objectSize;
    }
}
