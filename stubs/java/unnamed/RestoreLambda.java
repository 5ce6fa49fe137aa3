// Stand-in for the decompiled one-argument lambda class RestoreLambda: case picks the restore body of one of compose-ui-text's
// savers that SaversKt builds. In SaversKt's order the cases are 10 AnnotationRangeList, 22 AnnotationRange,
// 24 VerbatimTtsAnnotation, 25 UrlAnnotation, 7 Link, 18 Clickable, 26 ParagraphStyle, 27 SpanStyle, 0 TextGeometricTransform,
// 1 TextIndent, 2 FontWeight, 3 BaselineShift, 4 TextRange, 5 Shadow; the rest are savers after those whose order does not
// match this version. Only TextRange's text type is in the tree, so only case 4 is rebuilt here.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RestoreLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;

    public RestoreLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 4: {
                // TextRange from [start, end]: start in the high 32 bits, end in the low 32 bits.
                List<?> list = (List<?>) value;
                int start = (Integer) list.get(0);
                int end = (Integer) list.get(1);
                // Negative bounds are packed as they are, whereas Compose's TextRange(start, end)
                // rejects them.
                return new TextRange(((long) start << 32) | (end & 0xFFFFFFFFL));
            }
            default:
                throw new IllegalStateException("RestoreLambda case " + this.kind + " has no body in this build");
        }
    }
}
