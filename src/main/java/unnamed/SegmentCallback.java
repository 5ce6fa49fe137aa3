package unnamed;

/**
 * This is a callback that receives a segment together with the batch id it belongs to.
 */
public interface SegmentCallback {
    void onResult(Segment segment, int batchId);
}
