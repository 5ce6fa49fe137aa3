/*
 * Wraps the createSegment factory as a two-argument function object: invoke unboxes a numeric id
 * and the previous SemaphoreSegment, then builds a new segment linked to that predecessor.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CreateSegmentFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    /**
     * Shared singleton; arity 2 matches the id and previous-segment arguments that invoke casts.
     */
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, SemaphoreSegmentKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object idArg, Object prevArg) {
        long id = ((Number) idArg).longValue();
        SemaphoreSegment prev = (SemaphoreSegment) prevArg;
        // Unused read; it still makes sure the owning class is initialized.
        int segmentSize = SemaphoreSegmentKt.SEGMENT_SIZE;
        // The third constructor argument is always passed as 0 here.
        return new SemaphoreSegment(id, prev, 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
