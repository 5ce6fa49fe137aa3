// Join: kotlinx.coroutines' asStateFlow and kotlin.time's toDuration under the decompiled holder FlowCollectOps (layoutParagraph: a stand-in, see ParagraphMetrics; l0: compose-ui's requireLayoutNode).
package unnamed;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class FlowCollectOps {
    private FlowCollectOps() {
    }

    /** The Duration (its raw long) of value in unit. */
    public static long toDuration(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    public static StateFlow asStateHolder(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    // compose-ui-graphics colour packing and compose-runtime derivedStateOf, as the compose-ui files call them.
    /** Color(0xAARRGGBB). */
    public static long toColor(long argb) {
        return ColorValue.fromArgb(argb);
    }

    /** Color.toArgb(). */
    public static int toArgb(long color) {
        return ColorValue.toArgb(color);
    }

    /** Color lerp(start, end, fraction): interpolated in Oklab, the fraction clamped to 0..1. */
    public static long lerp(float fraction, long start, long end) {
        float t = Math.max(0f, Math.min(1f, fraction));
        float[] a = OklabColors.toOklab(start);
        float[] b = OklabColors.toOklab(end);
        return OklabColors.fromOklab(a[0] + (b[0] - a[0]) * t, a[1] + (b[1] - a[1]) * t, a[2] + (b[2] - a[2]) * t,
                a[3] + (b[3] - a[3]) * t);
    }

    /** derivedStateOf(calculation). */
    public static State X(Function0 calculation) {
        State state = SnapshotStateKt.derivedStateOf(calculation);
        return state::getValue;
    }

    /** compose-ui's MutableVector<Modifier.Node>?.pop(): the last node, removed, or null when there is none. */
    public static ModifierNode pop(NodeVector stack) {
        return stack == null || stack.size == 0 ? null : stack.removeAt(stack.size - 1);
    }

    /** compose-ui-text's Paragraph(text, style, constraints, density, resolver, maxLines, ...): no text measuring here. */
    public static ParagraphMetrics layoutParagraph(String text, Object style, long constraints, Object density, Object layoutDirection, int maxLines, int mask) {
        return new ParagraphMetrics(text, maxLines);
    }

    /** compose-ui-geometry's Rect(offset, size) from a packed Offset and a packed Size. */
    public static FloatRect rectOf(long offset, long size) {
        float left = TimestampValue.x(offset);
        float top = TimestampValue.y(offset);
        return new FloatRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    /** compose-ui's requireLayoutNode(): the layout node a modifier node is attached to. */
    public static LayoutNode l0(ModifierNode node) {
        return node.node.layoutNode;
    }
}
