package unnamed;

/**
 * Single-method callback receiving a result object.
 */
public interface ResultCallback {
    void onResult(ResultUtils resultUtils);
}
