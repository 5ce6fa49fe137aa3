package unnamed;

/**
 * This is a callback that receives a reference counter together with the batch id it belongs to.
 */
public interface ReferenceCounterCallback {
    void onResult(ReferenceCounter referenceCounter, int batchId);
}
