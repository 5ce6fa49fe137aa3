// Stand-in for compose-foundation's outlined API 33 helper: a new EditorBoundsInfo builder.
package unnamed;

import android.view.inputmethod.EditorBoundsInfo;

public final class EditorBoundsApi33 {
    private EditorBoundsApi33() {
    }

    public static EditorBoundsInfo.Builder newBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
