/*
 * Gathers many small one-argument callbacks into one Function1 type. Each instance stores a case
 * number and two captured objects, and invoke casts those objects and its argument to whatever
 * that case needs. The cases range from clearing cancellation handles and frame callbacks,
 * recording layouts, registering listeners and observers inside disposable effects, drawing and
 * placing content and running short-circuit searches, to resolving fonts, localizing indexing
 * progress, caching articles, keying lazy-list items, creating the view model and setting up
 * semantics. A case number must be paired with arguments of matching types, because a mismatch
 * fails only when invoke runs its casts.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import android.app.Activity;
import android.graphics.Typeface;
import android.view.accessibility.AccessibilityManager;

import com.example.research.MainActivity;
import com.example.research.R;
import com.example.research.ReSearchApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;

// Shared one-argument callback; caseId selects which behaviour runs.
public final class ResultHandler implements Function1 {
    public final int caseId;
    public final Object arg0;
    public final Object arg1;

    /**
     * Only the sink and the style are kept, and the case number is fixed at 28, the
     * span-application case.
     */
    public ResultHandler(SpanApplier applier, SpanSink sink, TextStyleSpec style) {
        this.caseId = 28;
        this.arg0 = sink;
        this.arg1 = style;
    }

    public ResultHandler(int caseId, Object arg0, Object arg1) {
        this.caseId = caseId;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    /**
     * Keeps the layout holder and the layout callback and fixes the case at 1; the other
     * parameters are not stored.
     */
    public ResultHandler(LayoutSnapshot[] layoutHolder, boolean enabled, LayoutOptions options, Function1 onLayout, MutableState stateHolder) {
        this.caseId = 1;
        this.arg0 = layoutHolder;
        this.arg1 = onLayout;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseId) {
            // Completion hook: the handle is removed from its registry whatever the cause,
            // including a null one.
            case 0:
                HandleRegistry cancelRegistry = (HandleRegistry) this.arg0;
                CancelHandle cancelHandle = (CancelHandle) this.arg1;
                Throwable cause = (Throwable) value;
                cancelRegistry.remove(cancelHandle);
                return Unit.INSTANCE;
            case 1:
                LayoutSnapshot[] layoutHolder = (LayoutSnapshot[]) this.arg0;
                Function1 onLayout = (Function1) this.arg1;
                LayoutSnapshot layout = (LayoutSnapshot) value;
                layout.getClass();
                // The array slot is written before the callback runs, so code that reads slot 0
                // from inside the callback already sees this layout.
                layoutHolder[0] = layout;
                onLayout.invoke(layout);
                return Unit.INSTANCE;
            case 2:
                AccessibilityManager accessibilityManager = (AccessibilityManager) this.arg0;
                MutableState stateHolder = (MutableState) this.arg1;
                ((DisposableEffectScope) value).getClass();
                // A null manager skips registration entirely.
                if (accessibilityManager == null) {
                    return new EmptyDisposer(1);
                }
                AccessibilityStateUpdater updater = new AccessibilityStateUpdater(5, accessibilityManager, stateHolder);
                AccessibilityStateListener accessibilityListener = new AccessibilityStateListener(updater);
                TouchExplorationListener touchListener = new TouchExplorationListener(updater);
                accessibilityManager.addAccessibilityStateChangeListener(accessibilityListener);
                accessibilityManager.addTouchExplorationStateChangeListener(touchListener);
                // update is called once right away, not only from the two listeners.
                updater.update();
                // The disposer is given the manager and both listeners, the same objects
                // registered above.
                return new ListenerDisposer(accessibilityManager, accessibilityListener, touchListener, 0);
            case 3:
                PressNode pressNode = (PressNode) this.arg0;
                PressState pressState = (PressState) this.arg1;
                GestureEvent gestureEvent = (GestureEvent) value;
                kotlin.Unit unit = Unit.INSTANCE;
                // Any running press task is cancelled and any waiting result is completed with
                // Unit. Both references are then cleared, so the next gesture starts with neither.
                RunningTask pressTask = pressNode.pressTask;
                if (pressTask != null) {
                    pressTask.cancel();
                }
                pressNode.pressTask = null;
                CompletableResult pendingResult = pressState.pendingResult;
                if (pendingResult != null) {
                    pendingResult.complete(unit);
                }
                pressState.pendingResult = null;
                return unit;
            case 4:
                ObserverHost observerHost = (ObserverHost) this.arg0;
                Observation observation = (Observation) this.arg1;
                DisposableEffectScope observerScope = (DisposableEffectScope) value;
                // A registry on the host takes the observer directly. Otherwise the observer list
                // is wrapped in an entry and a link, the link is appended to the list, and the
                // link is registered with the provider's registry; with neither available, the
                // case throws.
                Registry registry = observerHost.registry;
                if (registry != null) {
                    Registry.register(registry, observation.observer);
                } else {
                    RegistryProvider registryProvider = observerHost.registryProvider;
                    if (registryProvider == null) {
                        throw new IllegalStateException("Unreachable");
                    }
                    ObserverList observers = observation.observerList;
                    observers.getClass();
                    ObserverEntry observerEntry = new ObserverEntry(null, observers);
                    ObserverLink observerLink = new ObserverLink(observers, observerEntry);
                    observers.items.add(observerLink);
                    Registry.register(registryProvider.get(), observerLink);
                }
                return new EffectDisposer(0, observerHost, observation);
            case 5:
                TextFieldValue currentValue = (TextFieldValue) this.arg0;
                Function1 onChange = (Function1) this.arg1;
                TextFieldValue nextValue = (TextFieldValue) value;
                // Only a value that differs from the current one is forwarded, so delivering the
                // same value again triggers no callback.
                if (!currentValue.equals(nextValue)) {
                    onChange.invoke(nextValue);
                }
                return Unit.INSTANCE;
            case 6:
                CoroutineScope taskScope = (CoroutineScope) this.arg0;
                TooltipState tooltipState = (TooltipState) this.arg1;
                StateEvent stateEvent = (StateEvent) value;
                // The work runs in a new coroutine in the captured scope, and this callback
                // returns right away.
                BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBody(stateEvent, tooltipState, null, 7));
                return Unit.INSTANCE;
            case 7:
                OutlinePath outlinePath = (OutlinePath) this.arg0;
                FillSource fillSource = (FillSource) this.arg1;
                CanvasScope canvas = (CanvasScope) value;
                // Content is drawn first so that the shape lands on top of it.
                canvas.drawContent();
                DrawHelpers.drawShape(canvas, outlinePath, fillSource, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 8:
                ShapeHolder shapeHolder = (ShapeHolder) this.arg0;
                FillSource shapeFill = (FillSource) this.arg1;
                CanvasScope shapeCanvas = (CanvasScope) value;
                shapeCanvas.drawContent();
                // Same as the previous case, except that the path is read from the holder each
                // time it draws.
                DrawHelpers.drawShape(shapeCanvas, shapeHolder.path, shapeFill, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 9:
                CallbackOwner callbackOwner = (CallbackOwner) this.arg0;
                PendingCall pendingCall = (PendingCall) this.arg1;
                Throwable callCause = (Throwable) value;
                // The owner's callback receives the pending call once the job completes; the cause
                // is not inspected.
                callbackOwner.callback.invoke(pendingCall);
                return Unit.INSTANCE;
            case 10:
                boolean nodeMatched = ((NodeMatcher) value).matchesNode((NodeKey) this.arg0);
                Ref.BooleanRef nodeFound = (Ref.BooleanRef) this.arg1;
                boolean stopNodes = false;
                // Short-circuit visitor whose result says whether to keep going. Example: no match
                // on the first item returns true, a match on the second sets the flag and returns
                // false, and every later item also returns false because the flag stays set.
                if (nodeFound.element || nodeMatched) {
                    stopNodes = true;
                }
                nodeFound.element = stopNodes;
                return Boolean.valueOf(!stopNodes);
            case 11:
                boolean keyMatched = ((NodeMatcher) value).matchesKey((ElementKey) this.arg0);
                Ref.BooleanRef keyFound = (Ref.BooleanRef) this.arg1;
                boolean stopKeys = false;
                // Same short-circuit scheme as the node case, but matching by key.
                if (keyFound.element || keyMatched) {
                    stopKeys = true;
                }
                keyFound.element = stopKeys;
                return Boolean.valueOf(!stopKeys);
            case 12:
                IndicationState selectionState = (IndicationState) this.arg0;
                FillSource highlightFill = (FillSource) this.arg1;
                CanvasScope highlightCanvas = (CanvasScope) value;
                highlightCanvas.drawContent();
                // The rectangle is drawn over the content only while the highlight state or the
                // focus state is true.
                if (((Boolean) selectionState.showHighlight.getValue()).booleanValue() || ((Boolean) selectionState.showFocus.getValue()).booleanValue()) {
                    DrawHelpers.drawRectangle(highlightCanvas, highlightFill, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            case 13:
                FeedbackSource feedbackSource = (FeedbackSource) this.arg0;
                State dismissState = (MutableState) this.arg1;
                ((Boolean) value).getClass();
                ((FeedbackPerformer) feedbackSource).perform(9);
                ((Function0) dismissState.getValue()).invoke();
                return Unit.INSTANCE;
            case 14:
                FloatSink floatSink = (FloatSink) this.arg0;
                DraggableNode draggableNode = (DraggableNode) this.arg1;
                long scaledDelta = Offset.times(((DragDelta) value).offset, 1.0f);
                AxisOrientation orientation = draggableNode.orientation;
                SpecValue defaultSpec = DragDefaults.spec;
                // A Vertical orientation takes the low 32 bits of the packed delta and any other
                // orientation takes the high 32 bits, each read back as a float.
                floatSink.accept(Float.intBitsToFloat((int) (orientation == AxisOrientation.Vertical ? scaledDelta & 4294967295L : scaledDelta >> 32)));
                return Unit.INSTANCE;
            case 15:
                HandleRegistry registrationRegistry = (HandleRegistry) this.arg0;
                CancelRegistration registration = (CancelRegistration) this.arg1;
                Throwable registrationCause = (Throwable) value;
                // Same removal as case 0, but for a registration object.
                registrationRegistry.remove(registration);
                return Unit.INSTANCE;
            case 16:
                FontResolver fontResolver = (FontResolver) this.arg0;
                FontRequest fontRequest = (FontRequest) this.arg1;
                Function1 onResult = (Function1) value;
                fontResolver.platformLoader.getClass();
                FontFamilyBase family = fontRequest.family;
                Object resolverState = fontResolver.state.value;
                FontWeight weight = fontRequest.weight;
                int style = fontRequest.style;
                ResolvedTypeface resolvedTypeface;
                // Null and default families build a typeface from weight and style alone, and
                // named families also pass their name. Loaded families use their stored typeface,
                // and any other kind of family ends in the exception below.
                if (family == null || (family instanceof DefaultFamily)) {
                    resolvedTypeface = new ResolvedTypeface(TypefaceFactory.create(null, weight, style));
                } else if (family instanceof NamedFamily) {
                    resolvedTypeface = new ResolvedTypeface(TypefaceFactory.create(((NamedFamily) family).name, weight, style));
                } else if (family instanceof LoadedFamily) {
                    resolvedTypeface = new ResolvedTypeface((Typeface) ((LoadedFamily) family).typefaceHolder.value);
                } else {
                    resolvedTypeface = null;
                }
                if (resolvedTypeface != null) {
                    return resolvedTypeface;
                }
                throw new IllegalStateException("Could not load font");
            case 17:
                FrameScheduler frameScheduler = (FrameScheduler) this.arg0;
                Runnable frameCallback = (Runnable) this.arg1;
                Throwable frameCause = (Throwable) value;
                // Removes the posted frame callback from the handler once the job finishes,
                // whatever the cause.
                frameScheduler.handler.removeCallbacks(frameCallback);
                return Unit.INSTANCE;
            case 18:
                String operation = (String) value;
                KotlinDictEngine engine = (KotlinDictEngine) this.arg0;
                Function1 operationListener = (Function1) this.arg1;
                // The four known progress strings are replaced by localized resources, and any
                // other string reaches the listener unchanged.
                switch (operation) {
                    case "Sorting index":
                        operation = ((ReSearchApplication) engine.context).getString(R.string.indexing_operation_sorting);
                        break;
                    case "Parsing file":
                        operation = ((ReSearchApplication) engine.context).getString(R.string.indexing_operation_parsing);
                        break;
                    case "Writing final index":
                        operation = ((ReSearchApplication) engine.context).getString(R.string.indexing_operation_writing_final);
                        break;
                    case "Merging batches":
                        operation = ((ReSearchApplication) engine.context).getString(R.string.indexing_operation_merging);
                        break;
                }
                operation.getClass();
                operationListener.invoke(operation);
                return Unit.INSTANCE;
            case 19:
                KotlinDictEngine cacheOwner = (KotlinDictEngine) this.arg0;
                String cacheKey = (String) this.arg1;
                TextEncoding cachedEntry = (TextEncoding) value;
                cacheOwner.getClass();
                cachedEntry.getClass();
                CacheStore articleStore = cacheOwner.articleStore;
                articleStore.getClass();
                LockedCache lockedMap = (LockedCache) articleStore.secondary;
                // The bounded map is written only while synchronized on its LockedCache wrapper.
                synchronized (lockedMap) {
                    ((BoundedMap) lockedMap.entries).put(cacheKey, cachedEntry);
                }
                return Unit.INSTANCE;
            case 20:
                Function1 keyMapper = (Function1) this.arg0;
                LazyItemsState itemsState = (LazyItemsState) this.arg1;
                int itemIndex = (Integer) value;
                Object item = ((List) itemsState.items.getValue()).get(itemIndex);
                // Items are read by index from the current list. A null item gets the placeholder
                // and every other item gets the single value "search_result".
                if (item == null) {
                    return DefaultKeys.placeholder;
                }
                keyMapper.invoke(item);
                return "search_result";
            case 21:
                Function1 contentMapper = (Function1) this.arg0;
                LazyItemsState contentState = (LazyItemsState) this.arg1;
                int intValue = (Integer) value;
                Object contentItem = ((List) contentState.items.getValue()).get(intValue);
                // A null item is keyed by its index, and any other item by the mapper's result.
                return contentItem == null ? new IndexKey(intValue) : contentMapper.invoke(contentItem);
            case 22:
                SlotHolder slotHolder = (SlotHolder) this.arg0;
                Object slotKey = this.arg1;
                DisposableEffectScope slotScope = (DisposableEffectScope) value;
                // The key is marked active while the effect lives, and the returned disposer holds
                // both the holder and the key.
                slotHolder.activeKeys.add(slotKey);
                return new EffectDisposer(1, slotHolder, slotKey);
            case 23:
                // The restored map passed in goes into the new SlotHolder together with the
                // registry and the state holder.
                return new SlotHolder((SlotRegistry) this.arg0, (Map) value, (SaveableStateHolder) this.arg1);
            case 24:
                List children = (List) this.arg0;
                LinksTextMeasurePolicy measurePolicyImpl = (LinksTextMeasurePolicy) this.arg1;
                PlacementContext placement = (PlacementContext) value;
                ArrayList filterVisibleHits = ComposeHelpers.filterVisibleHits(children, measurePolicyImpl.state);
                // Only the hits kept by filterVisibleHits are placed. A null list places nothing,
                // and a hit without a position source is placed at 0L.
                if (filterVisibleHits != null) {
                    int size = filterVisibleHits.size();
                    for (int hitIndex = 0; hitIndex < size; hitIndex++) {
                        Pair hit = (Pair) filterVisibleHits.get(hitIndex);
                        PlaceableItem placeable = (PlaceableItem) hit.getFirst();
                        Function0 positionSource = (Function0) hit.getSecond();
                        PlacementContext.place(placement, placeable, positionSource != null ? ((PositionHolder) positionSource.invoke()).packedValue : 0L);
                    }
                }
                return Unit.INSTANCE;
            case 25:
                Activity activity = (MainActivity) this.arg0;
                ReSearchApplication reSearchApplication = (ReSearchApplication) this.arg1;
                CreationExtras extras = (CreationExtras) value;
                int requestCode = MainActivity.REQUEST_CODE;
                extras.getClass();
                // The view model gets the activity's application, the application's repository and
                // a handle built from the creation extras.
                return new SearchViewModel(Objects.requireNonNull(activity.getApplication()), reSearchApplication.getRepository(), CommonHelpers.createHandle(extras));
            case 26:
                LayerProps layer = (LayerProps) value;
                IndicatorNode indicator = (IndicatorNode) this.arg0;
                AnimatableValue animatableValue = (AnimatableValue) this.arg1;
                float position = indicator.state.position.floatValue();
                float height = Float.intBitsToFloat((int) (layer.size & 4294967295L));
                // Height comes from the low 32 bits of the layer size. NaN values or a zero height
                // skip the update, which also avoids dividing by zero below; with a height of 100
                // and a position of -20, the origin's y fraction is (100 - 20) / 100 = 0.8.
                if (!Float.isNaN(position) && !Float.isNaN(height) && height != 0.0f) {
                    float floatValue = ((Number) animatableValue.currentValue()).floatValue();
                    layer.setScaleX(ScaleMath.scaleX(layer, floatValue));
                    layer.setScaleY(ScaleMath.scaleY(layer, floatValue));
                    layer.setTransformOrigin(TransformOriginKt.TransformOrigin(0.5f, (height + position) / height));
                }
                return Unit.INSTANCE;
            case 27:
                SemConfig props = (SemConfig) value;
                String label = (String) this.arg0;
                Function0 onClick = (Function0) this.arg1;
                SemKey[] propertyKeys = SemanticsKeys.keys;
                SemKey priority = SemanticsKeys.traversalIndex;
                SemKey propertyKey = SemanticsKeys.keys[11];
                // The node gets traversal index 1.0, the label as its only content description,
                // and a click action that calls onClick.
                props.props.put(priority, 1.0f);
                props.props.put(SemKeys.CONTENT_DESCRIPTION, kotlin.collections.CollectionsKt.listOf(label));
                props.props.put(SemActions.CLICK, new LabeledAction(null, new ActionWrapper(onClick, 1)));
                return Unit.INSTANCE;
            case 28:
                TextLayoutEntry layoutEntry = (TextLayoutEntry) value;
                SpanSink spanSink = (SpanSink) this.arg0;
                TextStyleSpec styleSpec = (TextStyleSpec) this.arg1;
                // Spans are applied from 0 to the full length of the laid-out text.
                SpanApplier.applySpans(spanSink, styleSpec, layoutEntry, 0, layoutEntry.layout.input.text.chars.length());
                return Unit.INSTANCE;
            default:
                ChildCollector childCollector = (ChildCollector) this.arg0;
                SuspendAction suspendAction = (SuspendAction) this.arg1;
                // Any other case number appends the argument, paired with the captured action, to
                // the collector's children.
                childCollector.children.add(new ChildEntry(value, suspendAction));
                return Unit.INSTANCE;
        }
    }
}
