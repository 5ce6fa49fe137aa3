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
    public final int kind;
    public final Object target;


    /**
     * This constructor always selects the kind 21 branch, so the wrapped handler is only invoked
     * on a context menu node.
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
                float scale = ((Number) ((AnimatableValue) tween.animatable).getValue()).floatValue();
                layer.setScaleX(scale);
                layer.setScaleY(scale);
                layer.setAlpha(tween.clip);
                return Unit.INSTANCE;
            }
            case 1: {
                ParserState parser = (ParserState) owner;
                TraversableNode treeNode = (TraversableNode) input;
                treeNode.getClass();
                HitNode hit = ((HitNodeHolder) treeNode).hitNode;
                List<HitNode> group = (List<HitNode>) parser.value;
                List<HitNode> updated;

                // The first hit creates a new list and each later hit is appended to it. Returning
                // SkipSubtree stops the search from descending below a matched node.
                if (group != null) {
                    group.add(hit);
                    updated = group;
                } else {
                    updated = CollectionsKt.listOf(new HitNode[]{hit});
                }

                parser.value = updated;
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
            }
            case 2:
                ((Receiver) owner).receive(input);
                return Unit.INSTANCE;
            case 3: {
                RecomposeRunner recomposer = (RecomposeRunner) owner;
                Throwable cause = (Throwable) input;
                CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                cancellation.initCause(cause);
                // The whole shutdown runs under the recomposer lock. With a live job the state
                // moves to ShuttingDown and the job is cancelled; without one the cause is
                // recorded and the state moves straight to ShutDown.
                synchronized (recomposer.lock) {
                    Job job = recomposer.job;
                    if (job != null) {
                        MutableStateFlow state = recomposer.state;
                        RunState shuttingDown = RunState.ShuttingDown;
                        state.getClass();
                        state.setValue(shuttingDown);
                        job.cancel(cancellation);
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
                // A missing predicate accepts every input.
                return predicate != null ? predicate.test(input) : result;
            }
            case 6: {
                FloatAnimation animation = (FloatAnimation) owner;
                float delta = (Float) input;
                MutableIntState current = animation.value;
                // The fractional remainder from earlier calls is added back in, so sub-pixel
                // deltas build up instead of being lost. The value is kept within 0 and max.
                float next = current.getValue() + delta + animation.remainder;
                float clamped = RangesKt.coerceIn(next, 0.0f, animation.max.getValue());
                boolean unclamped;
                if (next == clamped) {
                    unclamped = result;
                } else {
                    unclamped = false;
                }

                float consumed = clamped - current.getValue();
                int rounded = Math.round(consumed);
                current.setValue(current.getValue() + rounded);
                // Only the whole pixels are applied. For example, consumed 2.6 rounds to 3, so the
                // next call carries a remainder of -0.4.
                animation.remainder = consumed - rounded;
                Float result1;
                // When no clamping happened the whole delta counts as consumed; otherwise only the
                // clamped amount is returned.
                if (unclamped) {
                    result1 = delta;
                } else {
                    result1 = consumed;
                }
                return result1;
            }
            case 7: {
                LongDecayer decayer = (LongDecayer) owner;
                Offset timestamp = (Offset) input;
                long decayed = decayer.decay(decayer.state, timestamp.packedValue, decayer.spec);
                return new Offset(decayed);
            }
            case 8: {
                Filter filter = (Filter) owner;

                TimeoutConfig config = (TimeoutConfig) input;

                if (filter.accepts(config.key)) {
                    config.trigger();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                FocusState focusState = (FocusState) owner;

                if (((TextUpdate) input).update.text.text.value.length() > 0) {
                    focusState.changed = false;
                }

                return Unit.INSTANCE;
            }
            case 10: {
                Provider provider = (Provider) owner;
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

                SetData watchSet = manager.watchSet;
                Object soleWatched = manager.soleWatched;
                // A single watched object is kept on its own, and a set is created only once a
                // second object arrives. The two forms must never be in use together.
                if (watchSet == null) {
                    if (soleWatched == null) {
                        manager.soleWatched = input;
                    } else {
                        SetData empty = SetDefaults.EMPTY;
                        SetData created = new SetData();
                        created.add(soleWatched);
                        created.add(input);
                        manager.watchSet = created;
                        manager.soleWatched = null;
                    }
                } else {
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
                return Intrinsics.areEqual(entry.key, target);
            }
            case 13: {
                MutableFloatState state = (MutableFloatState) owner;
                Float value2 = (Float) input;
                state.setValue(value2);
                return Unit.INSTANCE;
            }
            case 14: {
                MutableIntState state3 = (MutableIntState) owner;
                Integer value3 = (Integer) input;
                state3.setValue(value3);
                return Unit.INSTANCE;
            }
            case 15: {
                MutableLongState state2 = (MutableLongState) owner;
                Long value4 = (Long) input;
                state2.setValue(value4);
                return Unit.INSTANCE;
            }
            case 16: {
                MutableState state4 = (MutableState) owner;
                state4.setValue(input);
                return Unit.INSTANCE;
            }
            case 17: {
                MutableCache cache = (MutableCache) owner;
                CacheEntry entry2;
                synchronized (cache.lock) {
                    entry2 = cache.entry;
                    entry2.getClass();
                    Object key = entry2.key;
                    key.getClass();
                    int hashCode = entry2.hash;
                    ListenerSet listenerSet = entry2.listeners;
                    // The listener set is created lazily and registered in the map under the
                    // entry's key before the input is added.
                    if (listenerSet == null) {
                        listenerSet = new ListenerSet();
                        entry2.listeners = listenerSet;
                        entry2.map.put(key, listenerSet);
                    }
                    entry2.put(input, hashCode, key, listenerSet);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Function2 sf = (Function2) owner;
                TwoWayConverter scalePairEnter = ComposeHelpers.getScalePairEnter();
                ChangeEvent value1 = (ChangeEvent) input;

                sf.invoke(value1.state.getValue(), scalePairEnter.convertFromVector.invoke(value1.value));
                return Unit.INSTANCE;
            }
            case 19: {
                Drawable drawable = (Drawable) owner;
                DrawScope scope = (DrawScope) input;
                CanvasSource canvas = scope.getDrawContext().getCanvas();
                // The size packs two float bit patterns, width in the high 32 bits and height in
                // the low 32 bits, and each is truncated to whole pixels for the bounds.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.getSize() >> 32)),
                        (int) Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)));
                drawable.draw(CanvasHolder.asCanvas(canvas));
                return Unit.INSTANCE;
            }
            case 20: {
                HandleTrackers trackers = (HandleTrackers) owner;
                Function1 fn = (Function1) input;
                fn.invoke(trackers);
                return Unit.INSTANCE;
            }
            case 21: {
                ActionHandler action = (ActionHandler) owner;
                TraversableNode node = (TraversableNode) input;
                // Only TextContextMenuDataNode instances are expected here. Any other node is reported and
                // yields null.
                if (node instanceof TextContextMenuDataNode menu) {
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
                TextStyleValue font2 = (TextStyleValue) state.getValue();
                // A null style falls back to the default. A missing source scope is treated as a
                // failure and yields null.
                TextStyleValue font = font2 == null ? TextStyleValue.DEFAULT : font2;

                StyleScope styleScope = provider.source.get();

                if (styleScope != null) {
                    return StateFlowOps.combine(font, styleScope, scope);
                }

                Diagnostics.fail("Required value was null.");
                throw new KotlinNothingValueException();
            }
            case 23: {
                TransportPoller poller = (TransportPoller) owner;
                android.content.ClipDescription desc = ((DragEventHolder) input).event.getClipDescription();

                Iterable mimeEntries = (Iterable) poller.getSource();
                // An empty collection of entries never accepts. Otherwise the loop accepts when an
                // entry is ANY or its MIME type appears in the clip description, and a null
                // description can only match ANY.
                if (mimeEntries instanceof Collection && ((Collection) mimeEntries).isEmpty()) {
                    return false;
                } else {
                    Iterator iterator = mimeEntries.iterator();

                    while (true) {
                        if (iterator.hasNext()) {
                            MimeEntry entry1 = (MimeEntry) iterator.next();
                            if (!Intrinsics.areEqual(entry1, MimeEntry.ANY) && (desc == null || !desc.hasMimeType(entry1.mimeType))) {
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
                RangeState state5 = (RangeState) owner;
                float value5 = (Float) input;

                // Get the next value
                MutableFloatState minState = state5.min;
                float nextValue = minState.getValue() + value5;
                MutableFloatState maxState = state5.max;

                // Limit the change so the next value stays between 0.0f and the max value
                if (nextValue > maxState.getValue()) {
                    value5 = maxState.getValue() - minState.getValue();
                } else if (nextValue < 0.0f) {
                    value5 = -minState.getValue();
                }

                // Advance minState by the adjusted value
                minState.setValue(minState.getValue() + value5);

                // Return the adjusted value
                return Float.valueOf(value5);
            }
            default:
        }

        // Any kind not listed above compares the input against the target as keys.
        EqualityKey key = (EqualityKey) owner;
        EqualityKey other = (EqualityKey) input;
        return Intrinsics.areEqual(other, key);
    }

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
