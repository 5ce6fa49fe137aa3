/*
 * Function1 that packs many small callbacks into one class: kind picks a branch, target is the
 * object that branch casts and acts on, and the invoke argument is the per-call input. The
 * branches cover graphics-layer and drawable drawing, state writes, delta clamping with carried
 * remainders, recomposer shutdown, hit-node collection, watch-set tracking and drag-and-drop MIME
 * matching. Kinds 0 to 24 each return or throw inside the switch. Any other kind compares the
 * input with target as EqualityKey. A kind that does not match the target's type fails with
 * ClassCastException at the first cast.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import android.content.ClipDescription;
import android.graphics.drawable.Drawable;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

public final class ActionHandler implements Function1 {
    /**
     * Selects the switch branch in invoke; set once at construction.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on; its required type depends on kind, for example
     * Tween for 0 and RecomposeRunner for 3.
     */
    public final Object target;


    /**
     * Builds the kind 21 handler, which forwards each menu node's selection to the wrapped
     * handler; the marker argument is not used.
     */
    public ActionHandler(ActionHandler action, Marker marker) {
        this.kind = 21;
        this.target = action;
    }

    @Override
    public final Object invoke(Object input) {
        boolean result = true;
        int kind = this.kind;
        Object owner = this.target;
        switch (kind) {
            case 0: {
                Tween tween = (Tween) owner;
                androidx.compose.ui.graphics.GraphicsLayerScope layer = (androidx.compose.ui.graphics.GraphicsLayerScope) input;
                // Scale is read from the animatable's current value on each call and applied
                // equally to both axes, while alpha comes from the tween's own field.
                float scale = ((Number) ((AnimatableValue) tween.animatable).getValue()).floatValue();
                layer.setScaleX(scale);
                layer.setScaleY(scale);
                layer.setAlpha(tween.alpha);
                return Unit.INSTANCE;
            }
            case 1: {
                ParserState parser = (ParserState) owner;
                TraversableNode treeNode = (TraversableNode) input;
                treeNode.getClass();
                // Every visited node is cast to HitNodeHolder, so any other node type throws
                // ClassCastException here.
                HitNode hit = ((HitNodeHolder) treeNode).hitNode;
                List<HitNode> group = (List<HitNode>) parser.value;
                List<HitNode> updated;

                // The first hit creates a one-element list; later hits are added to the list
                // already stored in parser.value.
                if (group != null) {
                    group.add(hit);
                    updated = group;
                } else {
                    updated = CollectionsKt.listOf(new HitNode[]{hit});
                }

                parser.value = updated;
                // Skipping the subtree means nodes nested under this one are not visited, but the
                // traversal goes on to the remaining nodes.
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
            }
            case 2:
                ((Receiver) owner).receive(input);
                return Unit.INSTANCE;
            case 3: {
                RecomposeRunner recomposer = (RecomposeRunner) owner;
                Throwable cause = (Throwable) input;
                // The new exception carries the completion cause, so whoever sees the cancellation
                // can also see why the effect job ended.
                CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                cancellation.initCause(cause);
                // Holding the recomposer lock keeps the job check, the state change and the field
                // writes together with respect to other code that takes the same lock.
                synchronized (recomposer.lock) {
                    Job job = recomposer.job;
                    // With a job present, shutdown takes two stages: the state becomes
                    // ShuttingDown, the job is cancelled, and a completion action runs once the
                    // job ends. Without a job, the close cause is recorded and the state goes
                    // straight to ShutDown.
                    if (job != null) {
                        MutableStateFlow state = recomposer.state;
                        RunState shuttingDown = RunState.ShuttingDown;
                        state.getClass();
                        state.setValue(shuttingDown);
                        job.cancel(cancellation);
                        // runner is cleared right after the cancel request, while the job may
                        // still be completing.
                        recomposer.runner = null;
                        job.invokeOnCompletion(new CompletionAction(3, recomposer, cause));
                    } else {
                        recomposer.closeCause = cancellation;
                        MutableStateFlow state = recomposer.state;
                        RunState shutDown = RunState.ShutDown;
                        state.getClass();
                        state.setValue(shutDown);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4:
                ((Callback) owner).onEvent((Event) input);
                return Unit.INSTANCE;
            case 5: {
                Predicate predicate = ((PredicateHolder) owner).predicate;
                // A missing predicate accepts every input, because result starts as true.
                return predicate != null ? predicate.test(input) : result;
            }
            case 6: {
                FloatAnimation animation = (FloatAnimation) owner;
                float delta = (Float) input;
                MutableIntState current = animation.value;
                // The stored value is an int and only whole steps are applied to it, so remainder
                // carries the fractional part left over from earlier calls into this one.
                float next = current.getValue() + delta + animation.remainder;
                float clamped = RangesKt.coerceIn(next, 0.0f, animation.max.getValue());
                boolean unclamped;
                if (next == clamped) {
                    unclamped = result;
                } else {
                    unclamped = false;
                }

                // Example: value 10, delta 2.7, remainder 0 and max 100 give next 12.7, which is
                // not clamped. Consumed 2.7 rounds to 3, so value becomes 13, remainder becomes
                // -0.3 and 2.7 is returned. With value 98 and delta 5, next 103 clamps to 100,
                // value becomes 100 and 2.0 is returned.
                float consumed = clamped - current.getValue();
                int rounded = Math.round(consumed);
                current.setValue(current.getValue() + rounded);
                animation.remainder = consumed - rounded;
                Float consumedResult;
                // An unclamped move reports the full delta; a clamped one reports only the part
                // that fit inside 0 to max.
                if (unclamped) {
                    consumedResult = delta;
                } else {
                    consumedResult = consumed;
                }
                return consumedResult;
            }
            case 7: {
                LongDecayer decayer = (LongDecayer) owner;
                Offset offset = (Offset) input;
                // The decayer's own state and spec are passed along with the offset's packed long,
                // and the packed result is wrapped in a new Offset.
                long decayed = decayer.decay(decayer.state, offset.packedValue, decayer.spec);
                return new Offset(decayed);
            }
            case 8: {
                Filter filter = (Filter) owner;

                TimeoutConfig config = (TimeoutConfig) input;

                // Only configs whose key the filter accepts are triggered; the rest are left
                // alone.
                if (filter.accepts(config.key)) {
                    config.trigger();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                FocusState focusState = (FocusState) owner;

                // Any non-empty text clears changed; empty text leaves the flag as it was.
                if (((TextUpdate) input).update.text.text.value.length() > 0) {
                    focusState.changed = false;
                }

                return Unit.INSTANCE;
            }
            case 10: {
                Provider provider = (Provider) owner;
                // The input is only null-checked here; the returned value comes from the provider
                // alone.
                input.getClass();
                return provider.get();
            }
            case 11: {
                SingleSubscriptionSnapshotFlowManager manager = (SingleSubscriptionSnapshotFlowManager) owner;

                var subscription = manager.subscription;
                subscription.getClass();

                if (!Intrinsics.areEqual(manager.subscription, subscription)) {
                    Logger.error("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }

                // Watched objects are kept in two forms. One object sits in soleWatched until a
                // second one arrives; then both move into a new SetData and soleWatched is set to
                // null. From then on, every input goes into the set.
                SetData watchSet = manager.watchSet;
                Object soleWatched = manager.soleWatched;
                if (watchSet == null) {
                    if (soleWatched == null) {
                        manager.soleWatched = input;
                    } else {
                        SetData created = new SetData();
                        created.add(soleWatched);
                        created.add(input);
                        manager.watchSet = created;
                        manager.soleWatched = null;
                    }
                } else {
                    // soleWatched is expected to be null while a set exists; a breach is only
                    // logged, and the input is still added to the set.
                    if (soleWatched != null) {
                        Logger.error("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(input);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Target target = (Target) owner;
                Entry entry = (Entry) input;
                // Returns true only when the entry's key equals the target, compared
                // null-tolerantly.
                return Intrinsics.areEqual(entry.key, target);
            }
            case 13: {
                // Cases 13 to 16 are plain setters: the input is unboxed or passed through and
                // then written into the target state.
                MutableFloatState state = (MutableFloatState) owner;
                Float value = (Float) input;
                state.setValue(value);
                return Unit.INSTANCE;
            }
            case 14: {
                MutableIntState state = (MutableIntState) owner;
                Integer value = (Integer) input;
                state.setValue(value);
                return Unit.INSTANCE;
            }
            case 15: {
                MutableLongState state = (MutableLongState) owner;
                Long value = (Long) input;
                state.setValue(value);
                return Unit.INSTANCE;
            }
            case 16: {
                MutableState state = (MutableState) owner;
                state.setValue(input);
                return Unit.INSTANCE;
            }
            case 17: {
                MutableCache cache = (MutableCache) owner;
                CacheEntry entry;
                // Under the cache lock, the current entry gets a listener set on first use, which
                // is also registered in entry.map under the entry's key. Only then is the input
                // stored with the entry's hash and key.
                synchronized (cache.lock) {
                    entry = cache.entry;
                    // The entry and its key must be non-null; getClass throws NullPointerException
                    // otherwise.
                    entry.getClass();
                    Object key = entry.key;
                    key.getClass();
                    int hashCode = entry.hash;
                    ListenerSet listenerSet = entry.listeners;
                    if (listenerSet == null) {
                        listenerSet = new ListenerSet();
                        entry.listeners = listenerSet;
                        entry.map.put(key, listenerSet);
                    }
                    entry.put(input, hashCode, key, listenerSet);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Function2 onChange = (Function2) owner;
                TwoWayConverter scalePairEnter = ComposeHelpers.getScalePairEnter();
                ChangeEvent event = (ChangeEvent) input;

                // The event's vector value is converted back through the scale-pair converter and
                // then passed to the callback together with the state value.
                onChange.invoke(event.state.getValue(), scalePairEnter.convertFromVector.invoke(event.value));
                return Unit.INSTANCE;
            }
            case 19: {
                Drawable drawable = (Drawable) owner;
                DrawScope scope = (DrawScope) input;
                CanvasSource canvas = scope.getDrawContext().getCanvas();
                // getSize holds the width's float bits in the high 32 bits and the height's in the
                // low 32. Each is truncated to int, so a 100.7 by 50.2 area gives bounds 0, 0,
                // 100, 50.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.getSize() >> 32)),
                        (int) Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)));
                // The drawable paints onto the platform Canvas behind the draw scope's canvas.
                drawable.draw(CanvasHolder.asCanvas(canvas));
                return Unit.INSTANCE;
            }
            case 20: {
                HandleTrackers trackers = (HandleTrackers) owner;
                Function1 block = (Function1) input;
                // The input block receives the trackers as its only argument.
                block.invoke(trackers);
                return Unit.INSTANCE;
            }
            case 21: {
                ActionHandler action = (ActionHandler) owner;
                TraversableNode node = (TraversableNode) input;
                // Only TextContextMenuDataNode instances are expected here. Any other node is reported and
                // yields null.
                if (node instanceof TextContextMenuDataNode menu) {
                    // The wrapped handler receives the node's selection, and true goes back to the
                    // traversal; any other node type throws IllegalStateException instead.
                    action.invoke(menu.selection);
                    return true;
                } else {
                    throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
            }
            case 22: {
                ListProvider provider = (ListProvider) owner;
                StyleScope scope = (StyleScope) input;

                var state = provider.holder.state;
                TextStyleValue style = (TextStyleValue) state.getValue();
                // A null style falls back to TextStyleValue.DEFAULT.
                TextStyleValue font = style == null ? TextStyleValue.DEFAULT : style;

                StyleScope styleScope = provider.source.get();

                // The source must supply a scope; a null one is reported through Diagnostics, and
                // then KotlinNothingValueException is thrown.
                if (styleScope != null) {
                    return StateFlowOps.combine(font, styleScope, scope);
                }

                Diagnostics.fail("Required value was null.");
                throw new KotlinNothingValueException();
            }
            case 23: {
                TransportPoller poller = (TransportPoller) owner;
                android.content.ClipDescription desc = ((DragAndDropEvent) input).event.getClipDescription();

                Iterable mimeEntries = (Iterable) poller.getSource();
                // An empty collection of accepted types returns false at once, without reading the
                // clip description.
                if (mimeEntries instanceof Collection && ((Collection) mimeEntries).isEmpty()) {
                    return false;
                } else {
                    Iterator iterator = mimeEntries.iterator();

                    while (true) {
                        if (iterator.hasNext()) {
                            MediaType entry = (MediaType) iterator.next();
                            // An entry matches when it is MediaType.ANY or when the clip
                            // description lists its MIME type; with a null description, only ANY
                            // can match. The first match gives true, and running out of entries
                            // gives false.
                            if (!Intrinsics.areEqual(entry, MediaType.ANY) && (desc == null || !desc.hasMimeType(entry.mimeType))) {
                                continue;
                            }

                            result = true;
                            break;
                        }

                        result = false;
                        break;
                    }

                    return result;
                }
            }
            case 24: {
                // Cast the target and input
                RangeState state = (RangeState) owner;
                float delta = (Float) input;

                // Get the next value
                MutableFloatState minState = state.min;
                // Example: min 5, max 10 and delta 7 give 12, so delta becomes 5 and min ends at
                // 10. A delta of -8 gives -3, so delta becomes -5 and min ends at 0.
                float nextValue = minState.getValue() + delta;
                MutableFloatState maxState = state.max;

                // Limit the change so the next value stays between 0.0f and the max value
                if (nextValue > maxState.getValue()) {
                    delta = maxState.getValue() - minState.getValue();
                } else if (nextValue < 0.0f) {
                    delta = -minState.getValue();
                }

                // Advance minState by the adjusted value
                minState.setValue(minState.getValue() + delta);

                // Return the adjusted value
                return Float.valueOf(delta);
            }
            // Kinds outside 0 to 24 leave the switch and reach the equality check below.
            default:
        }

        EqualityKey key = (EqualityKey) owner;
        EqualityKey other = (EqualityKey) input;
        // The input is the first argument and the target the second; both are cast to EqualityKey,
        // so other types throw ClassCastException.
        return Intrinsics.areEqual(other, key);
    }

    /**
     * General constructor; kind must match the target's type for the branch that will run.
     */
    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
