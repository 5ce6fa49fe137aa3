/*
 * Packs many unrelated two-argument callbacks into one Function2 whose invoke switches on kind.
 * Each branch casts captured and both arguments to the types it expects and returns its own kind
 * of result, often Unit and sometimes null for "no result". The branches cover geometry tests,
 * Compose content, snapshot-change observers, a flow context check and text search. They share no
 * state inside this class. Several of them change the captured object, some under that object's
 * own lock. Both constructors store the same two fields.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import com.example.research.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Two-argument function whose behaviour is selected by {@link #kind}, applied to {@link #captured}.
 */
public final class SwitchLambda implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 28 each have their own case, and any other value
     * falls to the default, which expects a RemoteAction in captured.
     */
    public final int kind;
    /**
     * The object the selected branch works on. Its required type depends on kind, and a mismatch
     * only fails, with ClassCastException, when invoke runs.
     */
    public final Object captured;

    /**
     * flags is not stored, so this builds the same object as the two-argument constructor.
     */
    public SwitchLambda(int flags, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The arguments are untyped and are cast per branch, so a wrong type throws ClassCastException
     * and a null where a number is unboxed throws NullPointerException. selectedRange, action and
     * result are scratch variables shared across branches. result starts null, so a branch that
     * returns it without assigning it returns null.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        TextRange selectedRange = null;
        SuspendAction action = null;
        Object result = null;
        switch (kind) {
            case 0:
                {
                    // Both rectangles are wrapped first so the overlap and containment tests work
                    // on the same wrapper type.
                    RectPredicate predicate = (RectPredicate) this.captured;
                    RectF firstRect = (RectF) first;
                    RectF secondRect = (RectF) second;
                    RectWrapper firstWrapper = RectWrapper.of(firstRect);
                    RectWrapper secondWrapper = RectWrapper.of(secondRect);
                    boolean matches;
                    // Mode 10 asks whether the two rectangles overlap at all. Every other mode
                    // asks whether the centre of the first lies inside the second, so a small
                    // rectangle sticking half out of a large one still matches as long as its
                    // centre is inside.
                    switch (predicate.mode) {
                        case 10:
                            matches = firstWrapper.overlaps(secondWrapper);
                            break;
                        default:
                            matches = secondWrapper.contains(firstWrapper.center());
                            break;
                    }
                    return matches;
                }
            case 1:
                {
                    // The two integers replace the last two fields of the search state. Query,
                    // items, label and detail are carried over unchanged.
                    SearchViewModel viewModel = (SearchViewModel) this.captured;
                    int firstValue = (Integer) first;
                    int secondValue = (Integer) second;
                    MutableStateFlow state = viewModel.state;
                    Object value = state.getValue();
                    SearchState current;
                    if (value instanceof SearchState) {
                        current = (SearchState) value;
                    } else {
                        current = null;
                    }
                    // If the flow holds anything other than a SearchState, including null, the
                    // state is left as it is and the call still returns Unit.
                    if (current != null) {
                        String query = current.query;
                        List items = current.items;
                        String label = current.label;
                        String detail = current.detail;
                        // These checks throw NullPointerException on a null field before any new
                        // state is built, so a half-filled state is never published.
                        query.getClass();
                        items.getClass();
                        label.getClass();
                        detail.getClass();
                        // Publishes a fresh object rather than changing the old one, so collectors
                        // of the flow see a new value.
                        state.setValue(new SearchState(query, items, label, detail, firstValue, secondValue));
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SelectionRegistrarImpl registrar = (SelectionRegistrarImpl) this.captured;
                    SaverScope scope = (SaverScope) first;
                    Long value = (Long) second;
                    // The id is passed through only when the registrar has issued it. Otherwise the
                    // result is null.
                    return TaskChecks.isValid(registrar, value.longValue()) ? value : result;
                }
            case 3:
                {
                    // Only checks that first is a non-null Integer; its value is not used.
                    ObserverHolder holder = (ObserverHolder) this.captured;
                    ((Integer) first).getClass();
                    // The three type checks are independent. An object that is several of these
                    // types is stored and dispatched, then registered, then disposed, in that
                    // order.
                    if (second instanceof DelegatableNode) {
                        DelegatableNode listener = (DelegatableNode) second;
                        SetData permanent = holder.permanent;
                        // The permanent set is created on first use and kept in the holder, so
                        // later listeners are added to the same set.
                        if (permanent == null) {
                            SetData empty = SetDefaults.EMPTY;
                            permanent = new SetData();
                            holder.permanent = permanent;
                        }
                        permanent.insert(listener);
                        holder.notifier.dispatch(listener);
                    }
                    if (second instanceof Event) {
                        holder.register((Event) second);
                    }
                    if (second instanceof Disposable) {
                        ((Disposable) second).dispose();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // The incoming flags are only checked for null; the renderer always gets
                    // updateChangedFlags(1) instead.
                    LayoutState layoutState = (LayoutState) this.captured;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    ContentRenderer.render(layoutState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    TextContextMenuItem entry = (TextContextMenuItem) this.captured;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The title is read inside a replace group with a fixed key. Start and end
                    // must stay paired or the composer's group structure breaks.
                    composer.startReplaceGroup(666084174);
                    String text = entry.title;
                    composer.endReplaceGroup();
                    return text;
                }
            case 6:
                {
                    Slot slot = (Slot) this.captured;
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    // Bit 0 of flags goes in as the second argument. Low bits equal to 2 make the
                    // first argument false. When the composer reports nothing to redo, the group
                    // is skipped whole instead of being emitted again.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Function3 content = (Function3) slot.content;
                        // Absent and present content use different group keys, so switching
                        // between them replaces the group instead of reusing it.
                        if (content == null) {
                            composer.startReplaceGroup(1117801240);
                        } else {
                            composer.startReplaceGroup(590247433);
                            content.invoke((ContentScope) slot.scope, composer, 0);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Decoration decoration = (Decoration) this.captured;
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    kotlin.Unit unit = Unit.INSTANCE;
                    // When the composer asks for execution, this only opens and closes an empty
                    // replace group; otherwise the group is skipped.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        IconPainter icon = decoration.icon;
                        composer.startReplaceGroup(-1569812260);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // The float leaves the callback only through the shared reference, after the
                    // frame is reset.
                    Ref.FloatRef ref = (Ref.FloatRef) this.captured;
                    ScopeFrame frame = (ScopeFrame) first;
                    float floatValue = (Float) second;
                    frame.reset();
                    ref.element = floatValue;
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        throw null;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // The same hint is offered to both pairs, as a prepend to the first and an
                    // append to the second. Each pair takes it and queues it only when canLink
                    // allows, and the two checks do not depend on each other.
                    ViewportHint snapshotValue = (ViewportHint) this.captured;
                    LinkPair linkPair = (LinkPair) first;
                    LinkPair linkPair2 = (LinkPair) second;
                    linkPair.getClass();
                    linkPair2.getClass();
                    if (IoUtils.canLink(snapshotValue, linkPair.current, LoadType.PREPEND)) {
                        linkPair.current = snapshotValue;
                        linkPair.queue.offer(snapshotValue);
                    }
                    if (IoUtils.canLink(snapshotValue, linkPair2.current, LoadType.APPEND)) {
                        linkPair2.current = snapshotValue;
                        linkPair2.queue.offer(snapshotValue);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Wraps a list-producing saver. Every non-null item must be savable by the
                    // scope. For example, a list [a, null, b] where b can't be saved throws "item
                    // at index 2 can't be saved: b"; null items are allowed.
                    Function2 function = (Function2) this.captured;
                    SaverScope scope = (SaverScope) first;
                    List list = (List) function.invoke(scope, second);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Object item = list.get(i);
                        if (item != null) {
                            if (!scope.canBeSaved(item)) {
                                String message = ("item at index " + i + " can't be saved: " + item).toString();
                                throw new IllegalArgumentException(message);
                            }
                        }
                    }
                    // An empty list becomes null. A non-empty one is copied into a new ArrayList,
                    // so later changes to the saver's list do not reach the saved value.
                    return !list.isEmpty() ? new ArrayList<>(list) : result;
                }
            case 12:
                {
                    // Only the Offset's packed long is forwarded; the frame argument is not
                    // touched.
                    LongSink sink = (LongSink) this.captured;
                    ScopeFrame frame = (ScopeFrame) first;
                    sink.accept(((Offset) second).packedValue);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    IconPainter content = (IconPainter) this.captured;
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    // Draws the icon at size 24 with the settings_title string resource as its
                    // second argument when the composer asks for execution.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Icons.icon(content, StringResources.stringResource(R.string.settings_title, composer), SizeModifiers.size(EmptyModifier.INSTANCE, 24.0F), 0L, composer, 392, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // The flags argument is only null-checked; the pane always gets
                    // updateChangedFlags(1).
                    Pane pane = (Pane) this.captured;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    pane.show(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    SheetValue partial = SheetValue.PartiallyExpanded;
                    SheetValue expanded = SheetValue.Expanded;
                    // Builds drag anchors for a sheet from its measured size and the maximum
                    // height of the constraints. Hidden always sits at the full height. Example
                    // with height 1000 and sheet 800: Hidden 1000, PartiallyExpanded 500, Expanded
                    // 200. With sheet 300 there is no partial anchor, because 300 is not above
                    // 500, and Expanded is 700.
                    SheetAnchors anchors = (SheetAnchors) this.captured;
                    IntSizeValue size = (IntSizeValue) first;
                    float height = ConstraintsValue.maxHeight(((ConstraintsValue) second).packedValue);
                    Map map = new LinkedHashMap<>();
                    SheetValue hidden = SheetValue.Hidden;
                    map.put(hidden, height);
                    // The sheet height is the low 32 bits of the packed size read as an int. It is
                    // stored as float here for the half-height comparison.
                    float sheetHeight = (int) (size.packed & 0xffffffffL);
                    float halfHeight = height / 2.0F;
                    if (sheetHeight > halfHeight && !anchors.skipPartiallyExpanded) {
                        map.put(partial, halfHeight);
                    }
                    int sheetHeightInt = (int) (size.packed & 0xffffffffL);
                    // A zero-height sheet gets no Expanded anchor. Math.max keeps the anchor at 0
                    // or above when the sheet is taller than the available height.
                    if (sheetHeightInt != 0) {
                        map.put(expanded, Math.max(0.0F, height - sheetHeightInt));
                    }
                    AnchorMap anchorMap = new AnchorMap(map);
                    // Ordinal 0 targets Hidden. Ordinal 1 targets Expanded if that anchor exists,
                    // otherwise Hidden. Ordinal 2 targets PartiallyExpanded, falling back to
                    // Expanded and then Hidden when anchors are missing. Any other ordinal throws.
                    int ordinal = ((SheetValue) anchors.sheetState.currentValue.getValue()).ordinal();
                    // From here on, expanded holds the target value for the current state.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            if (!map.containsKey(partial)) {
                                if (map.containsKey(expanded)) {
                                    partial = expanded;
                                } else {
                                    partial = hidden;
                                }
                            }
                            expanded = partial;
                        } else if (!map.containsKey(expanded)) {
                            expanded = hidden;
                        }
                    } else {
                        expanded = hidden;
                    }
                    // The pair carries both the anchor map and the value the sheet should settle
                    // on, so callers can update both together.
                    result = new Pair(anchorMap, expanded);
                    return result;
                }
            case 16:
                {
                    // All the work runs under tracker.lock: a callback is dispatched, every value
                    // in the map is passed to that same callback, every pending action is run, and
                    // only then is the pending set cleared.
                    SetTracker tracker = (SetTracker) this.captured;
                    Set set = (Set) first;
                    ChangeSource source = (ChangeSource) second;
                    synchronized (tracker.lock) {
                        MapData map = tracker.map;
                        ItemCallback callback = new ItemCallback(0, set, tracker);
                        Scheduler.dispatch(1, callback);
                        // Scans the occupied slots of the open-addressing table, eight control bytes per group.
                        Object[] values = map.values;
                        long[] metadata = map.metadata;
                        // Only metadata words 0 to length-2 are scanned as groups. With fewer than
                        // two words nothing is visited.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // The mask keeps, for each control byte, a high bit that is set
                                // while its low bit is clear. A group is skipped only when all
                                // eight bytes match that pattern, so no byte in it is below 128.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // The result is 8 for every group before the last and 7 for
                                    // the last one. For group 2 of lastGroup 3, ~(-1) is 0 and the
                                    // shift gives 0, so the count is 8. For group 3, ~0 is -1 and
                                    // the shift gives 1, so the count is 7.
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // A control byte below 128 marks an occupied slot. Its
                                        // value sits at index group * 8 + slot, for example group
                                        // 2, slot 5 maps to 21.
                                        if ((slots & 0xffL) < 128L) {
                                            callback.onItem(values[(group << 3) + slot]);
                                        }
                                        // Moves the next control byte into the low eight bits for
                                        // the following slot test.
                                        slots >>= 8;
                                    }
                                    // A short count only happens on the last group, so this ends
                                    // the scan there.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The pending table is scanned the same way, and each occupied value is
                        // run as an action with Unit.
                        SetData pending = tracker.pending;
                        Object[] pendingValues = pending.values;
                        long[] pendingMetadata = pending.metadata;
                        int lastPendingGroup = pendingMetadata.length - 2;
                        if (lastPendingGroup >= 0) {
                            int pendingGroup = 0;
                            while (true) {
                                long pendingSlots = pendingMetadata[pendingGroup];
                                if ((~pendingSlots << 7 & pendingSlots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int pendingCount = 8 - (~(pendingGroup - lastPendingGroup) >>> 31);
                                    for (int pendingSlot = 0; pendingSlot < pendingCount; pendingSlot++) {
                                        if ((pendingSlots & 0xffL) < 128L) {
                                            ((SuspendAction) pendingValues[(pendingGroup << 3) + pendingSlot]).apply(Unit.INSTANCE);
                                        }
                                        pendingSlots >>= 8;
                                    }
                                    if (pendingCount != 8) {
                                        break;
                                    }
                                }
                                if (pendingGroup == lastPendingGroup) {
                                    break;
                                }
                                pendingGroup++;
                            }
                        }
                        // Clearing after every action has run, and still under the lock, stops new
                        // pending actions from being dropped or run twice by a concurrent call.
                        tracker.pending.clear();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    RecomposerState holder = (RecomposerState) this.captured;
                    Set set = (Set) first;
                    ChangeSource source = (ChangeSource) second;
                    synchronized (holder.lock) {
                        // Changes are collected only while the lifecycle state is at or past Idle;
                        // earlier states leave result null, and nothing is completed.
                        if (((LifecycleState) holder.state.getValue()).compareTo(LifecycleState.Idle) >= 0) {
                            SetData changes = holder.changes;
                            // A SetWrapper is scanned directly through its open-addressing table.
                            // Any other set is iterated. Both paths skip a Gate that does not
                            // accept 1.
                            if (set instanceof SetWrapper) {
                                SetData held = ((SetWrapper) set).set;
                                Object[] values = held.values;
                                long[] metadata = held.metadata;
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    while (true) {
                                        long slots = metadata[group];
                                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                            int count = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < count; slot++) {
                                                if ((slots & 0xffL) < 128L) {
                                                    Object item = values[(group << 3) + slot];
                                                    if (!(item instanceof Gate) || ((Gate) item).accepts(1)) {
                                                        changes.add(item);
                                                    }
                                                }
                                                slots >>= 8;
                                            }
                                            if (count != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                for (Object item : set) {
                                    if (item instanceof Gate && !((Gate) item).accepts(1)) {
                                        continue;
                                    }
                                    changes.add(item);
                                }
                            }
                            // Taken under the lock so the snapshot matches the changes just added.
                            result = holder.snapshot();
                        }
                    }
                    // Completion runs after the lock is released, so whatever it triggers does not
                    // run while holder.lock is held.
                    if (result != null) {
                        kotlin.Unit unit = Unit.INSTANCE;
                        ((Resumable) result).complete(unit);
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // Folds over the elements of an emitting context and compares each one with
                    // the collector's context held in the holder. A mismatch on a non-Job key sets
                    // the count to Integer.MIN_VALUE, and later increments keep it far below any
                    // real element count. For example, a mismatch followed by one match gives
                    // MIN_VALUE + 1.
                    ContextHolder holder = (ContextHolder) this.captured;
                    int count = (Integer) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    CoroutineContext.Key key = element.getKey();
                    CoroutineContext.Element collectElement = holder.context.get(key);
                    if (key == Job.Key) {
                        Job expected = (Job) collectElement;
                        Job current = (Job) element;
                        // Walks up from the emitting job through ChildJob owners. It stops at the
                        // expected job or at the first job that is not a ChildJob. If an owner is
                        // missing, current becomes null and result stays null.
                        while (current != null) {
                            if (current == expected || !(current instanceof ChildJob)) {
                                result = current;
                                break;
                            }
                            ParentHandle parent = ((ChildJob) current).owner();
                            if (parent != null) {
                                current = parent.getParent();
                                continue;
                            }
                            current = null;
                        }
                        // Throws whenever the walk did not end on the expected job. This includes
                        // a null result while a Job is expected, which is reported as "Child of
                        // null".
                        if (result != expected) {
                            String message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + expected
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString();
                            throw new IllegalStateException(message);
                        }
                        // The Job key adds to the count only when the collector's context has a
                        // Job of its own.
                        if (expected != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
            case 19:
                {
                    // Launches the drag as a new coroutine in the host's scope and returns true at
                    // once, without waiting for the drag to run.
                    DragHost dragHost = (DragHost) this.captured;
                    float x = (Float) first;
                    float y = (Float) second;
                    BuildersKt.launch(dragHost.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DragJob(dragHost, x, y, null));
                    return Boolean.TRUE;
                }
            case 20:
                {
                    // Like the float variant, this resets the frame first and then passes the
                    // position out through the shared reference as a packed long.
                    Ref.LongRef positionRef = (Ref.LongRef) this.captured;
                    ScopeFrame frame = (ScopeFrame) first;
                    Offset offset = (Offset) second;
                    frame.reset();
                    positionRef.element = offset.packedValue;
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    SelectionManager selectionManager = (SelectionManager) this.captured;
                    HandleTrackers trackers = (HandleTrackers) first;
                    Context context = (Context) second;
                    Pair current = selectionManager.current();
                    // With no current selection, both the text and the range are passed on as null.
                    AnnotatedString annotatedString = current != null ? (AnnotatedString) current.getFirst() : null;
                    if (current != null) {
                        selectedRange = (TextRange) current.getSecond();
                        result = selectedRange;
                    }
                    // The selection text and range go to the presenter together with the manager's
                    // options and a callback built from the manager and context.
                    Presenter.present(trackers, context, false, annotatedString, selectedRange, selectionManager.options, new ItemCallback(8, selectionManager, context));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    // Compares two holders by where their nodes sit relative to coordinates, with
                    // reading order top-to-bottom and left-to-right. A node that is missing is
                    // treated as an empty rectangle at the origin.
                    NodeCoordinates coordinates = (NodeCoordinates) this.captured;
                    LayoutNodeHolder firstHolder = (LayoutNodeHolder) first;
                    LayoutNodeHolder secondHolder = (LayoutNodeHolder) second;
                    NodeCoordinates firstNode = firstHolder.coordinates();
                    NodeCoordinates secondNode = secondHolder.coordinates();
                    long secondOffset = 0L;
                    long firstOffset;
                    long firstEnd;
                    if (firstNode != null) {
                        firstOffset = coordinates.offsetOf(firstNode, 0L);
                        // Packed offsets hold x as a float in the high 32 bits and y in the low 32
                        // bits. Sizes hold width and height as ints in the same halves, so adding
                        // them gives the far corner.
                        float right = Float.intBitsToFloat((int) (firstOffset >> 32)) + (int) (firstNode.size() >> 32);
                        float bottom = Float.intBitsToFloat((int) (firstOffset & 0xffffffffL)) + (int) (firstNode.size() & 0xffffffffL);
                        long rightBits = Float.floatToRawIntBits(right);
                        firstEnd = Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32;
                    } else {
                        firstOffset = 0L;
                        firstEnd = 0L;
                    }
                    long secondEnd;
                    if (secondNode != null) {
                        secondOffset = coordinates.offsetOf(secondNode, 0L);
                        float right = Float.intBitsToFloat((int) (secondOffset >> 32)) + (int) (secondNode.size() >> 32);
                        float bottom = Float.intBitsToFloat((int) (secondOffset & 0xffffffffL)) + (int) (secondNode.size() & 0xffffffffL);
                        // Same packing as the first node's far corner, written in the other order.
                        secondEnd = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                    } else {
                        secondEnd = 0L;
                    }
                    float firstBottom = Float.intBitsToFloat((int) (firstEnd & 0xffffffffL));
                    float firstTop = Float.intBitsToFloat((int) (firstOffset & 0xffffffffL));
                    float firstHeight = firstBottom - firstTop;
                    float firstRight = Float.intBitsToFloat((int) (firstEnd >> 32));
                    float firstLeft = Float.intBitsToFloat((int) (firstOffset >> 32));
                    float firstWidth = firstRight - firstLeft;
                    float secondBottom = Float.intBitsToFloat((int) (secondEnd & 0xffffffffL));
                    float secondTop = Float.intBitsToFloat((int) (secondOffset & 0xffffffffL));
                    float secondHeight = secondBottom - secondTop;
                    float secondRight = Float.intBitsToFloat((int) (secondEnd >> 32));
                    float secondLeft = Float.intBitsToFloat((int) (secondOffset >> 32));
                    float secondWidth = secondRight - secondLeft;
                    float maxTop = Math.max(firstTop, secondTop);
                    float verticalOverlap = Math.max(0.0F, Math.min(firstBottom, secondBottom) - maxTop);
                    float maxLeft = Math.max(firstLeft, secondLeft);
                    float horizontalOverlap = Math.max(0.0F, Math.min(firstRight, secondRight) - maxLeft);
                    // Nodes on the same row are ordered by their left edge, otherwise by their top edge.
                    boolean sameRow = verticalOverlap >= firstHeight * 0.5F || verticalOverlap >= secondHeight * 0.5F;
                    // Example: first at (0,0) size 100x40, second at (120,10) size 100x40.
                    // Vertical overlap is min(40,50)-10 = 30, at least half of 40, so they are on
                    // the same row. Horizontal overlap is 0, below half of either width, so they
                    // are apart. The lefts 0 and 120 then compare to -1.
                    boolean apartHorizontally = horizontalOverlap < firstWidth * 0.5F && horizontalOverlap < secondWidth * 0.5F;
                    return sameRow && apartHorizontally
                            ? Float.valueOf(firstLeft).compareTo(Float.valueOf(secondLeft))
                            : Float.valueOf(firstTop).compareTo(Float.valueOf(secondTop));
                }
            case 23:
                {
                    Indicator indicator = (Indicator) this.captured;
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    // Draws the indicator with null second and third arguments when the composer
                    // asks for execution; otherwise the group is skipped.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        IndicatorRenderer.draw(indicator, null, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    // Decides under tracker.lock whether the changed set touches anything tracked,
                    // then runs the callback at most once, outside the lock.
                    CollectionTracker tracker = (CollectionTracker) this.captured;
                    Set set = (Set) first;
                    ChangeSource source = (ChangeSource) second;
                    synchronized (tracker.lock) {
                        SetData pending = tracker.pending;
                        if (pending == null) {
                            // With no pending table, any overlap between the changed set and the
                            // observed collection is enough to trigger the callback.
                            if (CollectionUtils.containsAny((Iterable) set, tracker.observed)) {
                                action = tracker.callback;
                                result = action;
                            }
                        } else {
                            Object[] values = pending.values;
                            long[] metadata = pending.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                scan: while (true) {
                                    long slots = metadata[group];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            // An occupied pending value that is also in the
                                            // changed set picks the callback. The labelled break
                                            // leaves both loops at the first hit, so the rest of
                                            // the table is not scanned.
                                            if ((slots & 0xffL) < 128L && set.contains(values[(group << 3) + slot])) {
                                                action = tracker.callback;
                                                result = action;
                                                break scan;
                                            }
                                            slots >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        }
                    }
                    if (result != null) {
                        action.apply(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    // Adds the changed set to a lock-free accumulator that holds null, a single
                    // set, or a list of sets. From null it becomes the set itself, from a set it
                    // becomes a two-element list, and from a list it becomes that list plus the
                    // new set. Any other content is reported and throws.
                    NotifierTask notifier = (NotifierTask) this.captured;
                    Set set = (Set) first;
                    ChangeSource source = (ChangeSource) second;
                    AtomicReference pendingChanges = notifier.pendingChanges;
                    retry: while (true) {
                        Object current = pendingChanges.get();
                        Collection collection;
                        if (current == null) {
                            collection = (Collection) set;
                        } else if (current instanceof Set) {
                            collection = CollectionsKt.listOf(new Set[]{(Set) current, set});
                        } else {
                            if (!(current instanceof List)) {
                                DebugLog.report("Unexpected notification");
                                throw new KotlinNothingValueException();
                            }
                            collection = CollectionsKt.plus((Collection) current, CollectionsKt.listOf(set));
                        }
                        // While the reference still holds the value read above, the same update is
                        // retried. If another thread replaced it, the loop restarts from the new
                        // value so that thread's changes are kept.
                        while (!pendingChanges.compareAndSet(current, collection)) {
                            if (pendingChanges.get() != current) {
                                continue retry;
                            }
                        }
                        // After the set is stored, a task to handle the changes is dispatched on
                        // the notifier's executor, but only if shouldSchedule agrees.
                        if (notifier.shouldSchedule()) {
                            notifier.executor.dispatch(new SwitchFunction(3, notifier));
                        }
                        result = Unit.INSTANCE;
                        return result;
                    }
                }
            case 26:
                {
                    // Finds the first position at or after startIndex of any of the captured
                    // characters.
                    char[] chars = (char[]) this.captured;
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = (Integer) second;
                    sequence.getClass();
                    int index = TextSearch.indexOfAny(sequence, chars, startIndex, false);
                    // Each match is a single character, so the length is always 1. A negative
                    // index from indexOfAny returns null.
                    if (index >= 0) {
                        Integer position = index;
                        Integer length = 1;
                        result = new Pair(position, length);
                    }
                    return result;
                }
            case 27:
                {
                    // Finds the earliest position at or after startIndex where one of the captured
                    // strings starts, and returns the position with the matched length, or null.
                    List strings = (List) this.captured;
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = (Integer) second;
                    sequence.getClass();
                    Pair match;
                    search: {
                        // A single string is searched directly with TextSearch.indexOf.
                        if (strings.size() == 1) {
                            String string = (String) CollectionsKt.first(strings);
                            int index = TextSearch.indexOf(sequence, string, startIndex, false, 4);
                            if (index >= 0) {
                                Integer position = index;
                                match = new Pair(position, string);
                            } else {
                                match = null;
                            }
                        } else {
                            Object emptyRange = IntRangeValue.EMPTY;
                            // A negative start is treated as 0 before the scan range is built.
                            if (startIndex < 0) {
                                startIndex = 0;
                            }
                            int length = sequence.length();
                            IntProgressionValue range = new IntRangeValue(startIndex, length, 1);
                            int step = range.step;
                            int last = range.last;
                            // String input uses String.regionMatches; other char sequences go
                            // through TextSearch.regionMatches. The scan logic is otherwise the
                            // same.
                            if (sequence instanceof String) {
                                if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                    while (true) {
                                        Iterator iterator = strings.iterator();
                                        Object candidate;
                                        String candidateString;
                                        // At each position the candidates are tried in list order
                                        // and the first match wins, so with ["ab", "abc"] the text
                                        // "abc" matches "ab", not the longer string.
                                        do {
                                            if (!iterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = iterator.next();
                                            candidateString = (String) candidate;
                                        } while (!candidateString.regionMatches(0, (String) sequence, startIndex, candidateString.length()));
                                        String found = (String) candidate;
                                        if (found != null) {
                                            Integer position = startIndex;
                                            match = new Pair(position, found);
                                            break search;
                                        }
                                        // The scan stops after trying the last position of the
                                        // range, and then reports no match.
                                        if (startIndex == last) {
                                            break;
                                        }
                                        startIndex += step;
                                    }
                                    match = null;
                                } else {
                                    match = null;
                                }
                            } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator iterator = strings.iterator();
                                    Object candidate;
                                    String candidateString;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        candidateString = (String) candidate;
                                    } while (!TextSearch.regionMatches(candidateString, 0, sequence, startIndex, candidateString.length(), false));
                                    String found = (String) candidate;
                                    if (found != null) {
                                        Integer position = startIndex;
                                        match = new Pair(position, found);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        }
                    }
                    // The matched string becomes its length. For example, "abc" found at 5 returns
                    // (5, 3).
                    if (match != null) {
                        Object position = match.getFirst();
                        Integer matchLength = ((String) match.getSecond()).length();
                        result = new Pair(position, matchLength);
                    }
                    return result;
                }
            case 28:
                {
                    TextClassification textClassification = (TextClassification) this.captured;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    composer.startReplaceGroup(950061013);
                    // String.valueOf turns a null label into the text "null" rather than throwing.
                    String label = String.valueOf(textClassification.getLabel());
                    composer.endReplaceGroup();
                    return label;
                }
            default:
                {
                    // Reached for every kind outside 0 to 28. It returns the action's title as a
                    // String, read inside its own replace group.
                    RemoteAction remoteAction = (RemoteAction) this.captured;
                    Composer composer = (Composer) first;
                    ((Integer) second).intValue();
                    composer.startReplaceGroup(-1376593684);
                    String title = remoteAction.getTitle().toString();
                    composer.endReplaceGroup();
                    return title;
                }
        }
    }

    public SwitchLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
