package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference bound to createSegment with arity 2, so a segment factory can be passed where
 * a two-argument suspend function is expected.
 */
public final class CreateSegmentFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, SemaphoreSegmentKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object p, Object q) {
        long p1 = ((Number) p).longValue();
        SemaphoreSegment p2 = (SemaphoreSegment) q;
        // Unused read; it still makes sure the owning class is initialized.
        int segmentSize = SemaphoreSegmentKt.SEGMENT_SIZE;
        // The first argument is the segment id and the second the previous segment; the trailing
        // zero is passed through unchanged.
        return new SemaphoreSegment(p1, p2, 0);
    }

    public CreateSegmentFunction(int i, Class owner, String str, String str2, int i2) {
        super(i, owner, str, str2, i2);
    }
}
