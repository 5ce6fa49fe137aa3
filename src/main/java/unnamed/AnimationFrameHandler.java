/*
 * Frame callback for a SeekableTransitionState that receives a frame time as a Number. Mode 0 only
 * records that time as lastFrameTime, which is the base the next elapsed value is measured from.
 * Any other mode measures the time since the last frame and divides it by the animator's scale. It
 * then advances every seeking item and the pending item by that amount and removes finished items
 * from the list.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class AnimationFrameHandler implements Function1 {
    public final int mode;
    public final SeekableTransitionState animator;

    public AnimationFrameHandler(SeekableTransitionState animator, int mode) {
        this.mode = mode;
        this.animator = animator;
    }

    @Override
    public final Object invoke(Object p1) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                this.animator.lastFrameTime = ((Number) p1).longValue();
                return unit;
            default:
                long time = ((Number) p1).longValue();
                SeekableTransitionState animator = this.animator;
                long elapsed = time - animator.lastFrameTime;
                animator.lastFrameTime = time;
                // Elapsed time is scaled before use: with lastFrameTime 984, time 1000 and scale
                // 2.0, elapsed becomes 16 / 2.0 = 8.
                elapsed = SpringFactory.roundDoubleOrThrow((double) elapsed / animator.scale);
                ItemList items = animator.items;
                if (items.isNotEmpty()) {
                    Object[] array = items.array;
                    int size = items.size;
                    int doneCount = 0;
                    for (int i = 0; i < size; i++) {
                        SeekingAnimationState item = (SeekingAnimationState) array[i];
                        SeekableTransitionState.advance(item, elapsed);
                        // Each item is marked done right after it advances and before the listener
                        // runs, and the compaction below drops every entry whose done flag is set.
                        item.done = true;
                    }
                    Transition listener = animator.listener;
                    if (listener != null) {
                        listener.notifyFrame();
                    }
                    int size2 = items.size;
                    Object[] array2 = items.array;
                    // Compacts in place: each entry moves down by the number of done entries
                    // before it. Example: [A done, B, C done] puts B in slot 0 with doneCount 2,
                    // gives size 1, and nulls slots 1 and 2 so no stale references stay in the
                    // array.
                    IntRange range = RangesKt.until(0, size2);
                    int index = range.getFirst();
                    int last = range.getLast();
                    if (index <= last) {
                        while (true) {
                            int newIndex = index - doneCount;
                            array2[newIndex] = array2[index];
                            if (((SeekingAnimationState) array2[index]).done) {
                                doneCount++;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                    int newSize = size2 - doneCount;
                    ArraysKt.fill(array2, null, newSize, size2);
                    items.size -= doneCount;
                }
                SeekingAnimationState pending = animator.pending;
                if (pending != null) {
                    // The pending state is retargeted to animator.start on every frame before it
                    // advances, and its fraction is reported through progress. It is cleared only
                    // when the fraction is exactly 1.0, while restart runs on every frame that had
                    // a pending state.
                    pending.target = animator.start;
                    SeekableTransitionState.advance(pending, elapsed);
                    animator.progress.invoke(Float.valueOf(pending.fraction));
                    if (pending.fraction == 1.0f) {
                        animator.pending = null;
                    }
                    animator.restart();
                }
                return unit;
        }
    }
}
