// Stand-in for the decompiled two-argument lambda class SaveLambda: case picks the save body of one of compose-ui-text's savers
// that SaversKt builds. In SaversKt's order the cases are 3 AnnotationRangeList, 15 AnnotationRange,
// 22 VerbatimTtsAnnotation, 24 UrlAnnotation, 1 Link, 12 Clickable, 23 ParagraphStyle, 25 SpanStyle, 26 TextLinkStyles,
// 0 FontWeight, 2 BaselineShift, 4 TextRange, 5 Shadow; the rest are savers after those whose order does not match this
// version. Only TextRange's text type is in the tree, so only case 4 is rebuilt here.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SaveLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int kind;

    public SaveLambda(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        switch (this.kind) {
            case 4: {
                // TextRange: [start, end].
                long packed = ((TextRange) value).packed;
                return new ArrayList<Object>(Arrays.asList((int) (packed >> 32), (int) packed));
            }
            // Any case but 4 throws here, whereas each of the library's savers returns a saved
            // value.
            default:
                throw new IllegalStateException("SaveLambda case " + this.kind + " has no body in this build");
        }
    }
}
