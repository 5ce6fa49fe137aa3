/*
 * Packs several unrelated zero-argument actions into one Function0: the kind chosen at
 * construction selects a branch in invoke, and payload is cast to the type that branch expects, so
 * a mismatched pair fails with ClassCastException. Branches look up a shader for a sized brush,
 * dismiss a modal, drain pending change sets under a lock, invalidate a node, send a
 * PendingIntent, compute a drag handle position, read a monotonic clock, flip a toggle and pack
 * three parts into a BigInteger.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.graphics.Shader;
import android.os.Build;
import android.util.Log;

import java.math.BigInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function0 {
    /**
     * Selects the branch of invoke; values 0 to 10 have their own cases and any other value falls
     * to the BigInteger packing branch.
     */
    public final int kind;
    public final Object payload;

    public SwitchFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Returns null unless the stored size is both set and non-empty; otherwise it
                // returns the brush's current shader.
                ShaderBrushState brushState = (ShaderBrushState) payload;
                Shader shader = null;
                StateValue size = brushState.size;
                // 9205357640488583168L is the sentinel for an unset size
                if (((PackedSize) size.getValue()).packed != 9205357640488583168L && !PackedSize.isEmpty(((PackedSize) size.getValue()).packed)) {
                    BrushSource brush = brushState.brush;
                    long packedSize = ((PackedSize) size.getValue()).packed;
                    shader = brush.shader;
                }
                return shader;
            }
            case 1:
                return ((ValueHolder) payload).value;
            case 2: {
                DismissHolder dismissHolder = (DismissHolder) payload;
                {
                    ModalController controller = dismissHolder.controller;
                    // Only a controller currently in DismissedState is moved to Dismissed, yet the
                    // branch reports true in either case.
                    if (controller.currentValue() instanceof DismissedState) {
                        controller.setValue(DismissReason.Dismissed);
                    }
                }
                return Boolean.TRUE;
            }
            case 3: {
                // Under the lock, a pass runs only if none is running: it marks running, hands
                // every occupied element of each entry's set to that entry's callback, clears the
                // set, and resets running in finally so an exception cannot leave it stuck. If a
                // pass is already running, this call skips delivery and only checks hasMore.
                NotifierTask notifier = (NotifierTask) payload;
                while (true) {
                    synchronized (notifier.lock) {
                        if (!notifier.running) {
                            notifier.running = true;
                            try {
                                ItemArray itemArray = notifier.items;
                                Object[] items = itemArray.content;
                                int len = itemArray.size;
                                for (int i = 0; i < len; i++) {
                                    Entry entry = (Entry) items[i];
                                    SetData changes = entry.changes;
                                    Function1 handler = entry.callback;
                                    Object[] elements = changes.elements;
                                    long[] meta = changes.metadata;
                                    // limit is the index of the last metadata word scanned, so the
                                    // final word of the array is never visited.
                                    int limit = meta.length - 2;
                                    // Walk the metadata words and hand every occupied slot to the callback.
                                    if (limit >= 0) {
                                        int group = 0;
                                        while (true) {
                                            long word = meta[group];
                                            // A word passing this mask test is skipped without
                                            // visiting its slots; otherwise its slots are examined
                                            // one byte at a time.
                                            if (((word & ~(word << 7)) & -9187201950435737472L) != -9187201950435737472L) {
                                                // Every word but the last gives 8 slots; at group ==
                                                // limit the count is 7 and the loop ends after that
                                                // word.
                                                int groupSize = 8 - (~(group - limit) >>> 31);
                                                for (int slot = 0; slot < groupSize; slot++) {
                                                    // A slot is occupied when its low control byte is
                                                    // below 128; shifting by 8 brings the next slot's
                                                    // byte down.
                                                    if ((word & 255L) < 128L) {
                                                        // The element index is group * 8 + slot, so group 2,
                                                        // slot 3 reads element 19.
                                                        handler.invoke(elements[(group << 3) + slot]);
                                                    }
                                                    word >>= 8;
                                                }
                                                if (groupSize != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == limit) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                    // Clearing after delivery keeps the same changes from being
                                    // handed over again on the next pass.
                                    changes.clear();
                                }
                            } finally {
                                notifier.running = false;
                            }
                        }
                    }
                    // Checked outside the lock, so work queued during a pass triggers another
                    // loop.
                    if (!notifier.hasMore()) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ViewHolderState node = (ViewHolderState) payload;
                {
                    // Drops the pending value first, then requests invalidation through three
                    // helpers, measurement and semantics among them.
                    node.pending = null;
                    FlowBuilder.invalidate(node);
                    CoreUtils.invalidateMeasurement(node);
                    ModifierNode.invalidateSemantics(node);
                }
                return Boolean.TRUE;
            }
            case 5: {
                RemoteAction remoteAction = (RemoteAction) payload;
                PendingIntent pendingIntent = remoteAction.getActionIntent();
                // From API 34 the intent is sent with options prepared from a basic
                // ActivityOptions, and a cancelled intent is only logged; on older versions the
                // cancellation is rethrown unchecked.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        ActivityOptions options = ActivityOptions.makeBasic();
                        pendingIntent.send(OptionsFactory.prepare(options).toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                    }
                } else {
                    try {
                        pendingIntent.send();
                    } catch (PendingIntent.CanceledException e) {
                        throw sneakyThrow(e);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ItemHolder holder = (ItemHolder) payload;
                // A detached holder yields Empty.DEFAULT instead of being resolved.
                return holder.isAttached ? holder.resolve() : Empty.DEFAULT;
            }
            case 7: {
                HandleDragState dragState = (HandleDragState) payload;
                {
                    boolean canDrag = dragState.canDrag;
                    // When dragging is not allowed and the input mode is not Touch, it returns an
                    // Offset built from the same constant that branch 0 treats as unset, and no
                    // position is computed.
                    if (!canDrag && (DragMode) dragState.controller.inputMode.getValue() != DragMode.Touch) {
                        return new Offset(9205357640488583168L);
                    }
                    // Otherwise the position comes from the source, controller, handle and the
                    // current packed offset.
                    long position = HandleDragState.computePosition(dragState.source, dragState.controller, dragState.handle, ((PackedOffset) dragState.offsetState.getValue()).packed);
                    return new Offset(position);
                }
            }
            case 8: {
                long now = ((MonotonicSource) payload).now();
                // Wraps a single reading of the monotonic source.
                return new ElapsedMark(now);
            }
            case 9: {
                ViewHolderState node = (ViewHolderState) payload;
                {
                    // Same steps as kind 4: drop the pending value, then invalidate through the
                    // three helpers.
                    node.pending = null;
                    FlowBuilder.invalidate(node);
                    CoreUtils.invalidateMeasurement(node);
                    ModifierNode.invalidateSemantics(node);
                    return Boolean.TRUE;
                }
            }
            case 10: {
                Toggle toggle = (Toggle) payload;
                {
                    // Passes the negation of the current checked flag, so checked true sends
                    // false; the flag itself is not changed here.
                    toggle.onToggle.invoke(Boolean.valueOf(!toggle.checked));
                    return Unit.INSTANCE;
                }
            }
            default: {
                Vector4 vector = (Vector4) payload;
                // Builds (high << 64) | (middle << 32) | low, so high 1, middle 0, low 2 gives
                // 2^64 + 2; negative parts are not masked, so their sign bits spread into the
                // higher parts.
                return BigInteger.valueOf(vector.high).shiftLeft(32).or(BigInteger.valueOf(vector.middle)).shiftLeft(32).or(BigInteger.valueOf(vector.low));
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type lets callers write throw
        // sneakyThrow(e) so the compiler sees that branch end.
        throw (T) thrown;
    }
}
