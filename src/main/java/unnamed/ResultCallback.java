package unnamed;

/**
 * Single-method callback receiving a result code and its data.
 */
public interface ResultCallback {
    void onResult(int code, Object data);
}
