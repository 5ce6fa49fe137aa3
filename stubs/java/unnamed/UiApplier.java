// Stand-in for compose-ui's UiApplier: applies the composition's node changes to the LayoutNode tree, bottom up.
package unnamed;

import androidx.compose.runtime.AbstractApplier;

public final class UiApplier extends AbstractApplier<LayoutNode> {
    public UiApplier(LayoutNode root) {
        super(root);
    }

    @Override
    public void insertTopDown(int index, LayoutNode instance) {
    }

    @Override
    public void insertBottomUp(int index, LayoutNode instance) {
        getCurrent().insertAt(index, instance);
    }

    @Override
    public void remove(int index, int count) {
        getCurrent().removeAt(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        getCurrent().move(from, to, count);
    }

    @Override
    protected void onClear() {
        getRoot().removeAll();
    }
}
