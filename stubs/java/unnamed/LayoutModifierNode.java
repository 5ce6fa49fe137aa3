// Stand-in for compose-ui's LayoutModifierNode intrinsics: a0/i/q/H as IntrinsicMeasureNode overrides them.
package unnamed;

public interface LayoutModifierNode {
    int a0(IntrinsicMeasureScope scope, Measurable measurable, int size);

    int i(IntrinsicMeasureScope scope, Measurable measurable, int size);

    int q(IntrinsicMeasureScope scope, Measurable measurable, int size);

    int H(IntrinsicMeasureScope scope, Measurable measurable, int size);
}
