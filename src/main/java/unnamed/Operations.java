package unnamed;

import java.util.Arrays;
import kotlin.collections.ArraysKt;

public final class Operations extends OpsBase {
    public Instruction[] ops = new Instruction[16];
    public int[] ints = new int[16];
    public Object[] objects = new Object[16];
    public int opCount = 0;
    public int intOffset = 0;
    public int objectOffset = 0;

    public final void clear() {
        this.opCount = 0;
        this.intOffset = 0;
        // Only the used object slots are nulled so the list no longer keeps those objects alive;
        // the stale int data is simply overwritten later.
        Arrays.fill(this.objects, 0, this.objectOffset, (Object) null);
        this.objectOffset = 0;
    }

    public final void run(Applier executionContext, SlotWriter stackWriter, RememberManager sink, OperationErrorContext errorHandler) {
        if (this.opCount != 0) {
            Frame frame = new Frame(this);
            Operations instructionList = (Operations) frame.list;
            // The Frame moves through each op's int and object slots by that op's sizes, so the
            // sizes have to match what execute reads.
            do {
                Instruction instruction = instructionList.ops[frame.index];
                Anchor argValue = instruction.resolveArg(frame);
                try {
                    instruction.execute(frame, executionContext, stackWriter, sink, errorHandler);
                } catch (Throwable th) {
                    if (errorHandler != null) {
                        // A failure is first reported through the error handler with the op's
                        // argument, then always rethrown.
                        FailureHandler.attachComposeStackTrace(th, new FailureHandler(argValue, stackWriter, errorHandler, 9));
                    }
                    throw th;
                }
                int i = frame.index;
                if (i >= instructionList.opCount) {
                    break;
                }
                Instruction current = instructionList.ops[i];
                frame.intPos = current.intSize + frame.intPos;
                frame.objPos = current.objectSize + frame.objPos;
                frame.index = i + 1;
            } while (frame.index < instructionList.opCount);
        }
        // The list is cleared only after every op has run; after an exception it keeps its
        // contents.
        clear();
    }

    public final boolean isEmpty() {
        return this.opCount == 0;
    }

    public final void add(Instruction instruction) {
        int count = this.opCount;
        Instruction[] opsArray = this.ops;
        if (count == opsArray.length) {
            // Capacity doubles up to 1024 and then grows by 1024 at a time, for example 16 to 32
            // and 2048 to 3072.
            int length = count + (count > 1024 ? 1024 : count);
            Instruction[] grownOps = new Instruction[length];
            System.arraycopy(opsArray, 0, grownOps, 0, count);
            this.ops = grownOps;
        }
        int i = this.intOffset + instruction.intSize;
        int[] intArray = this.ints;
        if (i > intArray.length) {
            int length2 = intArray.length;
            int length3 = length2 + (length2 > 1024 ? 1024 : length2);
            // If one instruction needs more than the grown size, the array is sized to exactly the
            // required length.
            int[] grownInts = new int[length3 >= i ? length3 : i];
            ArraysKt.copyInto(intArray, grownInts, 0, 0, length2);
            this.ints = grownInts;
        }
        int i2 = this.objectOffset + instruction.objectSize;
        Object[] objectArray = this.objects;
        if (i2 > objectArray.length) {
            int length4 = objectArray.length;
            int length5 = length4 + (length4 > 1024 ? 1024 : length4);
            if (length5 >= i2) {
                i2 = length5;
            }
            Object[] grownObjects = new Object[i2];
            System.arraycopy(objectArray, 0, grownObjects, 0, length4);
            this.objects = grownObjects;
        }
        Instruction[] currentOps = this.ops;
        int i3 = this.opCount;
        this.opCount = i3 + 1;
        currentOps[i3] = instruction;
        this.intOffset += instruction.intSize;
        this.objectOffset += instruction.objectSize;
    }
}
