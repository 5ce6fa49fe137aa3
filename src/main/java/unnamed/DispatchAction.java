/*
 * A single Function1 holds five captured objects and picks one of four behaviours by kind. Kind 0
 * registers a result observer in a saved-state store and handles any result already waiting. Kind
 * 1 copies text-field inputs and the current entry into a FlowTarget. Kind 2 feeds a pending wheel
 * sample into velocity tracking and dispatches it. Any other kind draws a blinking text cursor.
 * Each branch casts the five fields to different types, so the constructor arguments must be in
 * the order that branch expects.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.core.os.BundleCompat;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class DispatchAction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public DispatchAction(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                final CursorAnimationState cursorState = (CursorAnimationState) this.first;
                final OffsetMapping offsetMapper = (OffsetMapping) this.second;
                final TextFieldValue value = (TextFieldValue) this.third;
                final TextFieldLayoutState layoutState = (TextFieldLayoutState) this.fourth;
                final Brush cursorBrush = (Brush) this.fifth;
                final LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope) o;
                // The content is drawn first, so the cursor paints on top of the text.
                drawScope.drawContent();
                final float alpha = cursorState.cursorAlpha.floatValue();
                // Alpha 0 is the off phase of the blink, so nothing is drawn.
                if (alpha == 0.0f) {
                    return Unit.INSTANCE;
                }
                final long selection = value.selection;
                final int defaultValue = CursorDefaults.defaultValue;
                // The high 32 bits of the packed selection are its start. This offset is mapped
                // into the transformed text before its rectangle is looked up.
                final int offset = offsetMapper.toTransformed((int)(selection >> 32));
                final TextLayoutProxy layout = layoutState.layoutResult();
                Bounds cursor;
                if (layout != null) {
                    cursor = layout.paragraph.cursorRect(offset);
                }
                else {
                    // Without a layout result the cursor rectangle is empty at the origin, so the
                    // line has zero height.
                    cursor = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
                }
                // The width is 2 dp in pixels rounded down, with a minimum of 1. At 1.75 density,
                // 3.5 becomes 3. At 0.4 density, 0.8 becomes 0, which is raised to 1.
                final float floor = (float)Math.floor(drawScope.toPx(2.0f));
                float width = floor;
                if (floor < 1.0f) {
                    width = 1.0f;
                }
                final float left = cursor.left;
                final float halfWidth = width / 2.0f;
                final float centerX = left + halfWidth;
                // The high 32 bits of the packed canvas size hold the width.
                final float intBitsToFloat = Float.intBitsToFloat((int)(drawScope.canvasScope.getSize() >> 32));
                final float maxX = intBitsToFloat - halfWidth;
                // Keep the cursor line inside the drawing area.
                float clampedX = centerX;
                // The centre is clamped to the range from halfWidth to width minus halfWidth. For
                // a 3 px line on a 100 px canvas with left at 99, the centre 100.5 becomes 98.5.
                if (centerX > maxX) {
                    clampedX = maxX;
                }
                float x;
                if (clampedX < halfWidth) {
                    x = halfWidth;
                }
                else {
                    x = clampedX;
                }
                final float top = cursor.top;
                // Odd line widths are centred on a half pixel.
                float lineX;
                if ((int)width % 2 == 1) {
                    // For a 3 px line, x = 10.2 becomes 10.5. For a 2 px line, x = 10.6 rounds to
                    // 11.
                    lineX = (float)Math.floor(x) + 0.5f;
                }
                else {
                    lineX = (float)Math.rint(x);
                }
                // The offset is packed with the x float bits in the high half and the y float bits
                // in the low half. The end point is built the same way using the bottom.
                final long start = (long)Float.floatToRawIntBits(lineX) << 32 | (long)Float.floatToRawIntBits(top) & 4294967295L;
                final float bottom = cursor.bottom;
                drawScope.canvasScope.drawLine(cursorBrush, start, (long)Float.floatToRawIntBits(lineX) << 32 | (long)Float.floatToRawIntBits(bottom) & 4294967295L, width, alpha);
                return Unit.INSTANCE;
            }
            case 2: {
                final MouseWheelScrollingLogic scrollingLogic = (MouseWheelScrollingLogic)this.first;
                final Ref.ObjectRef totalHolder = (Ref.ObjectRef)this.second;
                final Ref.FloatRef consumedHolder = (Ref.FloatRef)this.third;
                final Ranger ranger = (Ranger)this.fourth;
                final Ref.BooleanRef flagHolder = (Ref.BooleanRef)this.fifth;
                final float expected = (float)o;
                // With no pending sample, nothing is tracked or dispatched, and the result is
                // false.
                final WheelEvent sample = MouseWheelScrollingLogic.sumOrNull(scrollingLogic.getPendingEvents());
                if (sample != null) {
                    final WheelVelocityTracker tracker = scrollingLogic.velocityTracker;
                    final long time = sample.uptime;
                    final long position = sample.delta;
                    // The packed delta holds x in the high 32 bits and y in the low 32 bits. Each
                    // axis is fed to its own tracker at the sample's uptime.
                    tracker.xTracker.addPoint(time, Float.intBitsToFloat((int)(position >> 32)));
                    tracker.yTracker.addPoint(time, Float.intBitsToFloat((int)(position & 4294967295L)));
                    // The running total in totalHolder is replaced by a new sample that includes
                    // this one, not changed in place.
                    final WheelEvent shifted = ((WheelEvent)totalHolder.element).merge(sample);
                    totalHolder.element = shifted;
                    // The projected delta is dispatched, and the amount consumed is stored for the
                    // caller.
                    final float consumed = ranger.dispatch(ranger.project(shifted.delta));
                    consumedHolder.element = consumed;
                    // The flag is set when the consumed amount differs from the expected value o
                    // by more than a negligible amount.
                    flagHolder.element = WheelsKt.isNegligible(consumed - expected) ^ true;
                }
                return sample != null;
            }
            case 1: {
                final TextFieldValue value = (TextFieldValue)this.first;
                final InputServiceAdapter inputService = (InputServiceAdapter)this.second;
                final Controller controller = (Controller)this.third;
                final Function1 sink = (Function1)this.fourth;
                final Function1 callback = (Function1)this.fifth;
                final FlowTarget flowTarget = (FlowTarget)o;
                final EntryHolder entry = inputService.entry;
                flowTarget.host = value;
                flowTarget.controller = controller;
                flowTarget.sink = sink;
                flowTarget.callback = callback;
                // All three entry fields are written on every call. They become null when there is
                // no entry, which clears values left from an earlier call.
                flowTarget.entryTitle = entry != null ? entry.title : null;
                flowTarget.entryPath = entry != null ? entry.path : null;
                flowTarget.entryInfo = entry != null ? (CompositionKey)EntryLocals.localEntryInfo.current : null;
                return Unit.INSTANCE;
            }
            case 0: {
                final ActivityResultLauncherHolder resultHolder = (ActivityResultLauncherHolder)this.first;
                final SavedStateStore savedStateStore = (SavedStateStore)this.second;
                final String key = (String)this.third;
                final ViewModelFactory viewModelFactory = (ViewModelFactory)this.fourth;
                final State onResult = (State)this.fifth;
                final DisposableEffectScope ownerScope = (DisposableEffectScope)o;
                final ObserverAdapter observerAdapter = new ObserverAdapter(onResult);
                final Bundle bundle = savedStateStore.bundle;
                key.getClass();
                // The observer for this key is registered, replacing any earlier one under the
                // same key, before waiting results are delivered.
                savedStateStore.requireKey(key);
                savedStateStore.observers.put(key, new CallbackAndContract(observerAdapter, viewModelFactory));
                final LinkedHashMap pendingValues = savedStateStore.pendingValues;
                // A value stored before the observer existed is delivered now and removed, so it
                // is delivered only once.
                if (pendingValues.containsKey(key)) {
                    final Object value = pendingValues.get(key);
                    pendingValues.remove(key);
                    observerAdapter.accept(value);
                }
                // A result saved in the bundle is removed first, then converted by the factory
                // from its data and result code and delivered.
                final ActivityResult activityResult = BundleCompat.getParcelable(bundle, key, ActivityResult.class);
                if (activityResult != null) {
                    bundle.remove(key);
                    observerAdapter.accept(viewModelFactory.create(activityResult.data, activityResult.resultCode));
                }
                resultHolder.launcher = new KeyedCallback(savedStateStore, key, viewModelFactory, 1);
                // The launcher is set to a keyed callback on the store, and a ResultFuture
                // wrapping the holder is returned to the effect scope.
                return new ResultFuture(0, resultHolder);
            }
        }
    }
}
