// Stand-in for the alignment lambda of Arrangement.spacedBy (kind 1: Alignment.Start's align(size, layoutDirection)).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SpacedAlignment implements Function2<Object, Object, Object> {
    public final int kind;

    public SpacedAlignment(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return layoutDirection == LayoutDir.Rtl ? (Integer) size : 0;
    }
}
