// Stand-in for compose-ui's LayoutModifierNode intrinsics: a0/i/q/H as IntrinsicMeasureNode overrides them.
package unnamed;

public interface sy0 {
    int a0(IntrinsicMeasureScope scope, r81 measurable, int size);

    int i(IntrinsicMeasureScope scope, r81 measurable, int size);

    int q(IntrinsicMeasureScope scope, r81 measurable, int size);

    int H(IntrinsicMeasureScope scope, r81 measurable, int size);
}
