package unnamed;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class AnimationFrameHandler implements Function1 {
    public final int mode;
    public final SeekableTransitionState animator;

    public AnimationFrameHandler(SeekableTransitionState animator, int i) {
        this.mode = i;
        this.animator = animator;
    }

    /**
     * Mode 0 only records the frame time as the baseline. Other modes advance animations by the
     * time since the previous frame.
     */
    @Override
    public final Object invoke(Object p1) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                this.animator.lastFrameTime = ((Number) p1).longValue();
                return unit;
            default:
                long time = ((Number) p1).longValue();
                SeekableTransitionState animator = this.animator;
                long durationMs = time - animator.lastFrameTime;
                animator.lastFrameTime = time;
                // Elapsed time is divided by animator.scale and rounded. Example: 32 elapsed at
                // scale 2 gives 16.
                durationMs = SpringFactory.roundDoubleOrThrow((double) durationMs / animator.scale);
                ItemList items = animator.items;
                if (items.isNotEmpty()) {
                    Object[] array = items.array;
                    int size = items.size;
                    int doneCount = 0;
                    for (int i2 = 0; i2 < size; i2++) {
                        SeekingAnimationState item = (SeekingAnimationState) array[i2];
                        SeekableTransitionState.advance(item, durationMs);
                        // Only items present before notifyFrame are marked done here. Items added
                        // by the listener keep whatever flag they have.
                        item.done = true;
                    }
                    Transition listener = animator.listener;
                    if (listener != null) {
                        listener.notifyFrame();
                    }
                    // Compacts in place: each item shifts left by the number of done items before
                    // it, the tail is nulled, and size drops by doneCount. Example: [a done, b, c
                    // done] leaves [b].
                    int size2 = items.size;
                    Object[] array2 = items.array;
                    IntRange range = RangesKt.until(0, size2);
                    int i3 = range.getFirst();
                    int i4 = range.getLast();
                    if (i3 <= i4) {
                        while (true) {
                            int newIndex = i3 - doneCount;
                            array2[newIndex] = array2[i3];
                            if (((SeekingAnimationState) array2[i3]).done) {
                                doneCount++;
                            }
                            if (i3 == i4) {
                                break;
                            }
                            i3++;
                        }
                    }
                    int size3 = size2 - doneCount;
                    ArraysKt.fill(array2, null, size3, size2);
                    items.size -= doneCount;
                }
                // The pending item is retargeted to start every frame. It is cleared only when
                // fraction is exactly 1, and restart runs either way.
                SeekingAnimationState pointer = animator.pending;
                if (pointer != null) {
                    pointer.target = animator.start;
                    SeekableTransitionState.advance(pointer, durationMs);
                    animator.progress.invoke(Float.valueOf(pointer.fraction));
                    if (pointer.fraction == 1.0f) {
                        animator.pending = null;
                    }
                    animator.restart();
                }
                return unit;
        }
    }
}
