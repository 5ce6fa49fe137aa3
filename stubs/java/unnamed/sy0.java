// Stand-in for compose-ui's LayoutModifierNode intrinsics: a0/i/q/H as IntrinsicMeasureNode overrides them.
package unnamed;

public interface sy0 {
    int a0(d61 scope, r81 measurable, int size);

    int i(d61 scope, r81 measurable, int size);

    int q(d61 scope, r81 measurable, int size);

    int H(d61 scope, r81 measurable, int size);
}
