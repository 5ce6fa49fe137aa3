// Stand-in for compose-foundation's text-classification session request: the context, the widget kind, and the session made for it.
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

public final class ClassifierRequest {
    public final Context context;
    public final TextKind kind;
    public TextClassifier classifier;

    public ClassifierRequest(Context context, TextKind kind) {
        this.context = context;
        this.kind = kind;
    }
}
