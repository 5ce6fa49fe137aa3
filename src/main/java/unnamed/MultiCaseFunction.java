/*
 * One two-argument function serving many unrelated jobs, selected by the kind fixed at
 * construction. The jobs include state savers that turn back stacks, scroll positions, pickers,
 * paths, registries and text styles into saveable lists or maps. Others are composable lambdas for
 * fixed titles and icons, folds over coroutine context elements, IntStyleBuilder setters, a
 * DataStore cancellation handler, and small equality and increment helpers. Each case casts its
 * arguments to its own expected types, so arguments meant for another kind throw
 * ClassCastException. Any kind outside 0 to 28 runs the default case.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.collection.MutableScatterMap;

import com.example.research.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletedExceptionally;

public final class MultiCaseFunction implements Function2 {
    public final int kind;

    public MultiCaseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            // Saves a navigation back stack as a list of destination names in stack order; the
            // list is presized to the stack's size.
            case 0:
                SaverScope saverScope = (SaverScope) p1;
                SnapshotStateList it = (SnapshotStateList) p2;
                // getClass throws NullPointerException for a null argument, acting as a non-null
                // check.
                saverScope.getClass();
                it.getClass();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
                Iterator iterator = ((Iterable) it).iterator();
                while (iterator.hasNext()) {
                    arrayList.add(((NavDestination) iterator.next()).name());
                }
                return arrayList;
            // Folds context elements into a comma-separated string: "" with A gives "A", then "A"
            // with B gives "A, B".
            case 1:
                String acc = (String) p1;
                CoroutineContext.Element item = (CoroutineContext.Element) p2;
                acc.getClass();
                item.getClass();
                if (acc.length() == 0) {
                    return item.toString();
                } else {
                    return acc + ", " + item;
                }
            // Composable content that shows the app title text; like the other composable cases,
            // it only honours the skip flags when nothing changed.
            case 2:
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Texts.text(FlowBuilder.stringResource(R.string.about_app_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // A back-arrow icon with the back action's label as its content description.
            case 3:
                Composer composer2 = (Composer) p1;
                int flags2 = (Integer) p2;
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    Icons.icon(JobCheck.painterResource(R.drawable.ic_arrow_back, 0, composer2), FlowBuilder.stringResource(R.string.action_back, composer2), null, 0L, composer2, 8, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // A delete icon sized 24 and tinted with the default icon colour, labelled with the
            // dictionary delete string.
            case 4:
                Composer composer3 = (Composer) p1;
                int flags3 = (Integer) p2;
                if (composer3.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    Icons.icon(JobCheck.painterResource(R.drawable.ic_delete, 0, composer3), FlowBuilder.stringResource(R.string.dictionary_delete, composer3), SizeModifiers.size(EmptyModifier.INSTANCE, 24.0f), ColorDefaults.iconTint, composer3, 3464, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // A close icon labelled with the remove action string.
            case 5:
                Composer composer4 = (Composer) p1;
                int flags4 = (Integer) p2;
                if (composer4.shouldExecute((flags4 & 3) != 2, flags4 & 1)) {
                    Icons.icon(JobCheck.painterResource(R.drawable.ic_close, 0, composer4), FlowBuilder.stringResource(R.string.action_remove, composer4), null, 0L, composer4, 8, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Composable content showing the settings title text.
            case 6:
                Composer composer5 = (Composer) p1;
                int flags5 = (Integer) p2;
                if (composer5.shouldExecute((flags5 & 3) != 2, flags5 & 1)) {
                    Texts.text(FlowBuilder.stringResource(R.string.settings_title, composer5), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Same back-arrow icon as kind 3.
            case 7:
                Composer composer6 = (Composer) p1;
                int flags6 = (Integer) p2;
                if (composer6.shouldExecute((flags6 & 3) != 2, flags6 & 1)) {
                    Icons.icon(JobCheck.painterResource(R.drawable.ic_arrow_back, 0, composer6), FlowBuilder.stringResource(R.string.action_back, composer6), null, 0L, composer6, 8, 12);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Empty content: it draws nothing and only skips the group when allowed.
            case 8:
                Composer composer7 = (Composer) p1;
                int flags7 = (Integer) p2;
                if (!composer7.shouldExecute((flags7 & 3) != 2, flags7 & 1)) {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Adds an element to an accumulated context while keeping the continuation interceptor
            // last, so it stays quick to find.
            case 9:
                CoroutineContext acc2 = (CoroutineContext) p1;
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                acc2.getClass();
                element.getClass();
                // Removing the element's key first makes the new element replace any older one
                // with the same key.
                CoroutineContext others = acc2.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // With nothing else left, the element alone is the result.
                if (others == empty) {
                    return element;
                }
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                ContinuationInterceptor interceptor = (ContinuationInterceptor) others.get(interceptorKey);
                if (interceptor == null) {
                    return new CombinedContext(others, element);
                }
                CoroutineContext rest = others.minusKey(interceptorKey);
                // Example: for acc [Job, Dispatcher] plus Name, rest is Job and the result is
                // ((Job, Name), Dispatcher). With acc [Dispatcher] only, rest is empty and the
                // result is (Name, Dispatcher).
                if (rest == empty) {
                    return new CombinedContext(element, interceptor);
                }
                return new CombinedContext(new CombinedContext(rest, element), interceptor);
            // Returns the Boolean unchanged after a null check.
            case 10:
                Boolean bool = (Boolean) p1;
                bool.getClass();
                return bool;
            // Plain context addition through plus; kind 12 does the same.
            case 11:
                return ((CoroutineContext) p1).plus((CoroutineContext.Element) p2);
            case 12:
                return ((CoroutineContext) p1).plus((CoroutineContext.Element) p2);
            // Fails a pending DataStore update by completing its acknowledgement deferred with an
            // exceptional result.
            case 13:
                UpdateRequest request = (UpdateRequest) p1;
                Throwable th = (Throwable) p2;
                request.getClass();
                CompletableDeferred ack = request.ack;
                // A null cause is replaced with a CancellationException, so waiters always receive
                // a non-null error.
                if (th == null) {
                    th = new CancellationException("DataStore scope was cancelled before updateData could complete");
                }
                ack.complete(new CompletedExceptionally(th, false));
                return unit;
            // Null-safe equality returned as a boxed Boolean.
            case 14:
                return Intrinsics.areEqual(p1, p2);
            // Saves a scroll position as [first visible index, offset within that item].
            case 15:
                SaverScope saver = (SaverScope) p1;
                LazyListState listState = (LazyListState) p2;
                return CollectionsKt.listOf(listState.firstVisibleIndex(), listState.firstVisibleOffset());
            // Saves a registry as its map, or null when it is empty, so nothing is stored for it.
            case 16:
                SaverScope saver2 = (SaverScope) p1;
                SaveableStateRegistry registry = (SaveableStateRegistry) p2;
                Map saved = registry.performSave();
                if (!saved.isEmpty()) {
                    return saved;
                }
                return null;
            // Kinds 17 to 20 set the start, top, end and bottom values of an IntStyleBuilder in
            // turn.
            case 17:
                return ((IntStyleBuilder) p1).withStartValue((Integer) p2);
            case 18:
                return ((IntStyleBuilder) p1).withTopValue((Integer) p2);
            case 19:
                return ((IntStyleBuilder) p1).withEndValue((Integer) p2);
            case 20:
                return ((IntStyleBuilder) p1).withBottomValue((Integer) p2);
            // Saves a picker as [first value, amount, second value, selected id, selected value];
            // a restorer must read the five items in this order.
            case 21:
                SaverScope saver3 = (SaverScope) p1;
                PickerState picker = (PickerState) p2;
                SelectionItem selection = picker.selection();
                Object selectedValue = null;
                int selectedId;
                // With no selection, the id saved is 0.
                if (selection == null) {
                    selectedId = 0;
                } else {
                    selectedId = selection.getId();
                }
                Integer firstValue = picker.firstState.getValue();
                Float amountValue = picker.amountState.getValue();
                Integer secondValue = picker.secondState.getValue();
                SelectionItem current = picker.selection();
                // The value is taken from a preset or a custom selection; any other selection
                // type, or none, saves null.
                if (current instanceof PresetSelection) {
                    selectedValue = ((PresetSelection) current).value;
                } else if (current instanceof CustomSelection) {
                    selectedValue = ((CustomSelection) current).value;
                }
                return CollectionsKt.listOf(firstValue, amountValue, secondValue, selectedId, selectedValue);
            // Saves a path node as [1, saved segment] for a PathSegment and [0, null] for any
            // other node.
            case 22:
                SaverScope saver4 = (SaverScope) p1;
                PathNode path = (PathNode) p2;
                int isSegment = path instanceof PathSegment ? 1 : 0;
                Object savedSegment = null;
                if (isSegment != 0) {
                    // The segment is saved with a Saver built on each call from SaverFunction(9)
                    // and RestoreFunction(3).
                    Saver segmentSaver = new Saver(4, new SaverFunction(9), new RestoreFunction(3));
                    savedSegment = ((Function2) segmentSaver.saveFn).invoke(saver4, (PathSegment) path);
                }
                return CollectionsKt.listOf(isSegment, savedSegment);
            // Increments an integer: 4 gives 5.
            case 23:
                int n = (Integer) p1;
                return Integer.valueOf(n + 1);
            // Saves every child registry of a state holder into the holder's savedStates map,
            // keyed as in its registries table. It returns that map, or null when the map ends up
            // empty.
            case 24:
                SaverScope saver5 = (SaverScope) p1;
                SaveableStateHolderImpl holder = (SaveableStateHolderImpl) p2;
                Map map = holder.savedStates;
                MutableScatterMap mapData = holder.registries;
                Object[] keys = mapData.keys;
                Object[] values = mapData.values;
                long[] metadata = mapData.metadata;
                // Groups 0 through lastGroup are visited; with a metadata array of length 3,
                // lastGroup is 1.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    // walks the control bytes of the hash table, eight slots per word
                    while (true) {
                        long word = metadata[group];
                        // The test is true only when every control byte in the word marks an empty
                        // or deleted slot, so such words are skipped whole.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Before the last group, group - lastGroup is negative, and the shift
                            // gives 0, so groupSize is 8. At the last group the difference is 0,
                            // so groupSize is 7.
                            int groupSize = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slotInGroup = 0; slotInGroup < groupSize; slotInGroup++) {
                                // A low byte below 128 marks an occupied slot; shifting the word
                                // by 8 brings the next slot's control byte down.
                                if ((255 & word) < 128) {
                                    // The slot index is group × 8 + position, so group 2, position
                                    // 3 is slot 19.
                                    int slot = (group << 3) + slotInGroup;
                                    Object key = keys[slot];
                                    Map childSaved = ((SaveableStateRegistry) values[slot]).performSave();
                                    // A child whose save is empty has its key removed, so no stale
                                    // state is left behind.
                                    if (!childSaved.isEmpty()) {
                                        map.put(key, childSaved);
                                    } else {
                                        map.remove(key);
                                    }
                                }
                                word >>= 8;
                            }
                            // Only the final group has a size other than 8, so this ends the walk
                            // after it.
                            if (groupSize != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // An empty result returns null, so nothing is stored.
                if (!map.isEmpty()) {
                    return map;
                }
                return null;
            // Identity saver: the value is returned as is.
            case 25:
                SaverScope saver6 = (SaverScope) p1;
                return p2;
            // Saves an annotated string as [text, annotations saved through
            // AnnotationRangeListSaver].
            case 26:
                SaverScope saver7 = (SaverScope) p1;
                AnnotatedString annotatedString = (AnnotatedString) p2;
                Object entryKey = annotatedString.text;
                Object entryValue = annotatedString.annotations;
                Saver annotationsSaver = SaversKt.AnnotationRangeListSaver;
                return CollectionsKt.mutableListOf(entryKey, SaversKt.save(entryValue, annotationsSaver, saver7));
            // Saves a text decoration as its flags value.
            case 27:
                SaverScope saver8 = (SaverScope) p1;
                return ((TextDecoration) p2).flags;
            // Saves a geometric transform as [start, end].
            case 28:
                SaverScope saver9 = (SaverScope) p1;
                TextGeometricTransform transform = (TextGeometricTransform) p2;
                return CollectionsKt.mutableListOf(transform.start, transform.end);
            // Reached by every kind outside 0 to 28, so its casts expect a SaverScope and a
            // TextIndent.
            default:
                SaverScope saver10 = (SaverScope) p1;
                TextIndent indent = (TextIndent) p2;
                Saver textUnitSaver = SaversKt.TextUnitSaver;
                // Both indents are boxed and converted through the same text-unit saver, first line
                // then the rest.
                return CollectionsKt.mutableListOf(SaversKt.save(new TextRange(indent.first), textUnitSaver, saver10), SaversKt.save(new TextRange(indent.second), textUnitSaver, saver10));
        }
    }
}
