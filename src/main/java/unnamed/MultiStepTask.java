/*
 * A no-argument function object that runs one of many unrelated actions, chosen by the label given
 * at construction, on the two stored operands first and second. invoke switches on the label and
 * casts the operands to the types that branch expects. It returns Unit or a branch-specific result
 * such as a size, a lookup result, a file, an encoding or a name map. Labels 0 to 28 have their
 * own branches, and any other label falls into the default branch. Branch 18 queues a new instance
 * with label 19, so the settings listener runs after the merged HTTP/2 settings are stored.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.internal.JsonException;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import android.content.Context;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.platform.Platform;
import okio.Source;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class MultiStepTask implements Function0 {

    /**
     * The label is final, so an instance runs the same branch every time it is invoked. first and
     * second mean different things in each branch.
     */
    public final int label;
    public final Object first;
    public final Object second;

    /**
     * This constructor always picks branch 13. Its parameters come in the order second, first, the
     * reverse of the stored field order.
     */
    public MultiStepTask(FeedbackSource second, Function1 first) {
        this.label = 13;
        this.second = second;
        this.first = first;
    }

    public MultiStepTask(int label, Object first, Object second) {
        this.label = label;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Operands whose types do not match the branch fail with a ClassCastException when they
        // are cast.
        int label = this.label;
        switch (label) {
            case 0: {
                ((Function1) this.first).invoke((AboutLicense) this.second);
                return Unit.INSTANCE;
            }
            // Calls the stored function and keeps its result in the state holder's value.
            case 1:
                ((ParserState) this.first).value = ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 2: {
                ((Receiver) this.first).receive(this.second);
                return Unit.INSTANCE;
            }
            // Acts only while the view model is not settled. It sends a reset signal and pops the
            // top of the stack, but never removes the last entry. For example, a stack of size 3
            // drops to 2, while a stack of size 1 is left alone.
            case 3: {
                SearchViewModel viewModel = (SearchViewModel) this.first;
                SnapshotStateList stack = (SnapshotStateList) this.second;
                Object result = Unit.INSTANCE;
                if (!viewModel.isSettled()) {
                    viewModel.update(ResetSignal.INSTANCE);
                    if (stack.size() > 1) {
                        stack.remove(stack.size() - 1);
                    }
                    return result;
                }

                return result;
            }
            case 4: {
                State toggle = (MutableState) this.first;
                State settings = (MutableState) this.second;
                boolean enabled = (Boolean) toggle.getValue();

                boolean primary;
                int flag;
                // flag is first set when the state is loaded and has no items. primary becomes
                // true when that holds or when the toggle is enabled.
                if (((MainUiState) settings.getValue()).loaded && ((MainUiState) settings.getValue()).items.isEmpty()) {
                    flag = 1;
                } else {
                    flag = 0;
                }

                if (flag == 0 && !enabled) {
                    primary = false;
                } else {
                    primary = true;
                }

                // flag is reused here with a new meaning: items exist and the toggle is off. For
                // example, with the toggle off and one item, the result is primary false and the
                // second flag true.
                if (!((MainUiState) settings.getValue()).items.isEmpty() && !enabled) {
                    flag = 1;
                } else {
                    flag = 0;
                }

                return new LayoutFlags(primary, flag != 0, enabled);
            }
            // Accessibility counts as on when touch exploration is on, or when any service is
            // enabled for all feedback types (the -1 mask).
            case 5: {
                AccessibilityManager manager = (AccessibilityManager) this.first;
                MutableState enabledState = (MutableState) this.second;
                boolean enabled = true;
                Object value;
                if (manager.isTouchExplorationEnabled()) {
                    value = enabled;
                } else {
                    Collection services = manager.getEnabledAccessibilityServiceList(-1);
                    // getClass on the list throws a NullPointerException at once if the manager
                    // returned null.
                    services.getClass();
                    if (!services.isEmpty()) {
                        value = enabled;
                    } else {
                        value = false;
                    }
                }

                enabledState.setValue(value);
                return Unit.INSTANCE;
            }
            case 6:
                ((ToggleController) this.first).listener = (Function0) this.second;
                return Unit.INSTANCE;
            // Rebuilds the node's cached outline from the current canvas size and layout
            // direction.
            case 7: {
                BackgroundNode node = (BackgroundNode) this.first;
                LayoutNodeDrawScope scope = (LayoutNodeDrawScope) this.second;
                CanvasDrawScope canvas = scope.canvasScope;
                node.lastOutline = node.shape.createOutline(canvas.getSize(), scope.getLayoutDirection(), scope);
                return Unit.INSTANCE;
            }
            // Runs every transform in list order on a scope that starts from the chain's current
            // text. The result is stored back into the chain, so the next call starts from the
            // already transformed text. The fallback is returned when the chain is null or the
            // transformed text is null.
            case 8: {
                TextTransformChain chain = (TextTransformChain) this.first;
                TextFieldCharSequence fallback = (TextFieldCharSequence) this.second;
                if (chain != null) {
                    SnapshotStateList transforms = chain.transforms;
                    TextFieldCharSequence transformed;
                    if (transforms.isEmpty()) {
                        transformed = chain.current;
                    } else {
                        TextTransformScope transformScope = new TextTransformScope(chain.current);
                        // The size is read once, so the loop covers the transforms present when it
                        // starts.
                        int size = transforms.size();
                        int index = 0;

                        while (index < size) {
                            Function1 transform = (Function1) transforms.get(index);
                            transform.invoke(transformScope);
                            ++index;
                        }

                        transformed = transformScope.text;
                    }

                    chain.current = transformed;
                    if (transformed != null) {
                        fallback = transformed;
                    }
                }

                return fallback;
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) this.first;
                TooltipState tooltipState = (TooltipState) this.second;
                DispatchSuspendLambda block = new DispatchSuspendLambda(tooltipState, null, 0);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                return true;
            }
            // Searches the composition's group table for the target by identity, returning the
            // path to the group, or the slot inside a group, that holds it. The path is computed
            // only when the target is found.
            case 10: {
                CompositionHolder holder = (CompositionHolder) this.first;
                Object target = this.second;
                CompositionState composition = holder.composition;
                GroupTable table = composition.groupTable;
                GroupReader reader = table.openReader();
                GroupLocation location = null;
                // finds the group, or the slot inside a group, that holds the target value
                try {
                    int next;
                    search:
                    for (int group = 0; group < table.groupsSize; group = next) {
                        // A group's own object is checked before its slots. A match here records
                        // the group with a null slot and leaves the outer loop.
                        if (reader.hasGroupObject(group)) {
                            Object candidate = reader.groupObject(group);
                            ValueWrapper wrapper;
                            if (candidate instanceof ValueWrapper) {
                                wrapper = (ValueWrapper) candidate;
                            } else {
                                wrapper = null;
                            }
                            // Comparison uses identity (==), not equals. A wrapper counts as a
                            // match when the value it holds is the target.
                            if (candidate == target || (wrapper != null ? wrapper.value : null) == target) {
                                location = new GroupLocation(group, null);
                                break;
                            }
                        }

                        int[] groups = reader.groups;
                        int start = GroupTables.slotAnchor(groups, group);
                        next = group + 1;
                        // A group's slots run up to the next group's slot start, read at offset
                        // next*5+4 of the five-int group records; the last group runs to
                        // slotsSize. For example, a start of 10 and a next start of 14 gives 4
                        // slots.
                        int slotCount = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - start;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object candidate = reader.slotAt(group, slot);
                            ValueWrapper wrapper;
                            if (candidate instanceof ValueWrapper) {
                                wrapper = (ValueWrapper) candidate;
                            } else {
                                wrapper = null;
                            }
                            if (candidate == target || (wrapper != null ? wrapper.value : null) == target) {
                                location = new GroupLocation(group, slot);
                                break search;
                            }
                        }
                    }
                } finally {
                    // The reader is closed even when the search throws.
                    reader.close();
                }

                // A found location is turned into a path using a second reader, which is also
                // closed in a finally block. The composition's extra entries are appended to that
                // path. When nothing is found, the entries are empty, but the composition's active
                // flag is still reported.
                List entries;
                if (location != null) {
                    int foundGroup = location.group;
                    Integer foundSlot = location.slot;
                    GroupReader pathReader = table.openReader();
                    ArrayList path;
                    try {
                        path = GroupPaths.collectPath(pathReader, foundGroup, foundSlot);
                    } finally {
                        pathReader.close();
                    }
                    entries = CollectionsKt.plus(path, composition.extraEntries());
                } else {
                    entries = EmptyList.INSTANCE;
                }

                return new LookupResult(entries, composition.active);
            }
            case 11: {
                Measurer measurer = (Measurer) this.first;
                // The input is produced lazily by the second operand at the moment of measuring.
                // The measured value is then packed into a long.
                MeasureInput input = (MeasureInput) ((Function0) this.second).invoke();
                long packed = DurationConverter.toLong(measurer.measure(input));
                return new PackedSize(packed);
            }
            case 12: {
                InputHandler handler = (InputHandler) this.first;
                PointerEventData event = (PointerEventData) this.second;
                handler.onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 13: {
                FeedbackSource feedback = (FeedbackSource) this.second;
                Function1 collector = (Function1) this.first;
                ((FeedbackPerformer) feedback).perform(9);
                collector.invoke(true);
                return Unit.INSTANCE;
            }
            case 14: {
                FocusOwner focus = (FocusOwner) this.first;
                Function0 after = (Function0) this.second;
                ((FocusOwnerImpl) focus).clearFocus(true);
                after.invoke();
                return Unit.INSTANCE;
            }
            // Detects the text encoding of the dictionary at the given path. Any Exception while
            // opening or reading is logged, and the default encoding is returned instead.
            case 15: {
                CacheStore store = (CacheStore) this.first;
                String path = (String) this.second;
                try {
                    store.getClass();
                    InputStream stream = CacheStore.openDictionaryStream(path);
                    TextEncoding encoding;
                    try {
                        InputStream buffered;
                        // Wrapping a stream that lacks mark support guarantees that the detector
                        // gets a stream supporting mark and reset.
                        if (stream.markSupported()) {
                            buffered = stream;
                        } else {
                            buffered = new BufferedInputStream(stream);
                        }
                        try {
                            encoding = EncodingDetector.detect(buffered);
                        } catch (Throwable detectError) {
                            CloseableKt.closeFinally(buffered, detectError);
                            throw detectError;
                        }
                        buffered.close();
                    } catch (Throwable readError) {
                        CloseableKt.closeFinally(stream, readError);
                        throw readError;
                    }
                    stream.close();
                    return encoding;
                } catch (Exception error) {
                    Log.w("DslArticleReader",
                            "Failed to detect charset for " + path + ", using default: " + error.getMessage());
                    return TextEncoding.DEFAULT;
                }
            }
            case 16: {
                ParserState state = (ParserState) this.first;
                Source source = (Source) this.second;
                state.value = DefaultTransform.INSTANCE.invoke(source);
                return Unit.INSTANCE;
            }
            // Hands a new stream to the connection listener. If the listener throws IOException,
            // the stream is closed with PROTOCOL_ERROR, and any IOException from that close is
            // ignored.
            case 17: {
                Http2Connection connection = (Http2Connection) this.first;
                Http2Stream stream = (Http2Stream) this.second;
                try {
                    // keeps the IOException catch legal for calls that don't declare it
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.listener.onStream(stream);
                } catch (IOException error) {
                    Platform platform = Platform.Companion.get();
                    Platform.Companion.get().getClass();
                    int level = Platform.INFO;

                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.close(ErrorCode.PROTOCOL_ERROR, error);
                    } catch (IOException ignored) {
                    }
                }

                return Unit.INSTANCE;
            }
            // Applies settings received from the peer. Stored settings are merged with the new
            // ones, the merged set is sent to the writer, and the change in initial window size is
            // added to every stream that was open.
            case 18: {
                ReaderRunnable reader = (ReaderRunnable) this.first;
                Settings settings = (Settings) this.second;
                // The holder carries the merged settings to the writer call and to the queued
                // branch-19 task.
                ParserState merged = new ParserState();
                Http2Connection connection = (Http2Connection) reader.connection;
                Http2Stream[] streamsToUpdate = null;
                long delta;
                // Locks are taken writer first, then connection. The writer write happens after
                // the connection lock is released, but still under the writer lock.
                synchronized (connection.writer) {
                    synchronized (connection) {
                        Settings previous = connection.peerSettings;
                        Settings combined = new Settings();
                        previous.getClass();
                        // Copies each of the 10 slots marked in the previous set bitmask, then
                        // lets the new settings override. For example, previous bits {1,4} and new
                        // bits {4,7} give slot 1 from the previous settings and slots 4 and 7 from
                        // the new ones.
                        for (int slot = 0; slot < 10; slot++) {
                            if (((1 << slot) & previous.set) != 0) {
                                combined.set(slot, previous.values[slot]);
                            }
                        }
                        for (int slot = 0; slot < 10; slot++) {
                            if (((1 << slot) & settings.set) != 0) {
                                combined.set(slot, settings.values[slot]);
                            }
                        }
                        merged.value = combined;
                        // The change in the initial window size is added to every open stream's
                        // write limit, below.
                        delta = (long) combined.getInitialWindowSize() - previous.getInitialWindowSize();
                        // Open streams are snapshotted only when the window actually changed, so
                        // the later update runs outside the connection lock.
                        if (delta != 0L && !connection.streams.isEmpty()) {
                            streamsToUpdate = (Http2Stream[]) connection.streams.values().toArray(new Http2Stream[0]);
                        }
                        Settings applied = (Settings) merged.value;
                        applied.getClass();
                        connection.peerSettings = applied;
                        TaskQueues.execute(connection.taskQueue, connection.connectionName + " onSettings",
                                new MultiStepTask(19, connection, merged));
                    }
                    // If writing the settings fails, the whole connection is closed with
                    // PROTOCOL_ERROR for both codes.
                    try {
                        connection.writer.applySettings((Settings) merged.value);
                    } catch (IOException error) {
                        ErrorCode code = ErrorCode.PROTOCOL_ERROR;
                        connection.close(code, code, error);
                    }
                }
                if (streamsToUpdate != null) {
                    int count = streamsToUpdate.length;
                    for (int index = 0; index < count; index++) {
                        Http2Stream stream = streamsToUpdate[index];
                        synchronized (stream) {
                            // For example, an initial window that goes from 65535 to 131072 adds
                            // 65537 to each stream's limit. Only a growing limit wakes threads
                            // waiting on the stream; a negative delta just lowers the limit.
                            stream.writeBytesMaximum += delta;
                            if (delta > 0L) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Http2Connection connection = (Http2Connection) this.first;
                ParserState state = (ParserState) this.second;
                // Runs on the connection's task queue after branch 18 has stored the merged
                // settings.
                connection.listener.onSettings(connection, (Settings) state.value);
                return Unit.INSTANCE;
            }
            // Maps every alternative name given in a @JsonNames annotation to its element index.
            // Only elements with exactly one such annotation are read. A name already used by
            // another element throws a JsonException naming both elements.
            case 20: {
                SerialDescriptor descriptor = (SerialDescriptor) this.first;
                Json json = (Json) this.second;
                Map names = new LinkedHashMap<>();
                JsonConfiguration settings = json.getConfiguration();
                StateFlowOps.validate(json, descriptor);
                int count = descriptor.getElementsCount();
                for (int index = 0; index < count; index++) {
                    Iterable annotations = descriptor.getElementAnnotations(index);
                    ArrayList matching = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof JsonNames) {
                            matching.add(annotation);
                        }
                    }
                    JsonNames jsonNames = (JsonNames) (matching.size() == 1 ? matching.get(0) : null);
                    if (jsonNames != null) {
                        String[] alternatives = jsonNames.names();
                        if (alternatives != null) {
                            for (String name : alternatives) {
                                String kind;
                                // The message calls the element an enum value when the descriptor
                                // is an enum, and a property otherwise.
                                if (Intrinsics.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE)) {
                                    kind = "enum value";
                                } else {
                                    kind = "property";
                                }
                                if (names.containsKey(name)) {
                                    String message = "The suggested name '" + name + "' for " + kind + " "
                                            + descriptor.getElementName(index)
                                            + " is already one of the names for " + kind + " "
                                            + descriptor.getElementName(((Number) MapsKt.getValue(names, name)).intValue())
                                            + " in " + descriptor;
                                    throw new JsonException(ResultUtils.formatError(-1, message, null, null, null));
                                }
                                names.put(name, index);
                            }
                        }
                    }
                }
                // A shared empty map replaces the LinkedHashMap when no names were found.
                // Otherwise the names stay in insertion order.
                return names.isEmpty() ? MapsKt.emptyMap() : names;
            }
            case 21: {
                RenderTarget target = (RenderTarget) this.first;
                SaveableStateHolder renderer = (SaveableStateHolder) this.second;
                return new RenderScope(target, MapsKt.emptyMap(), renderer);
            }
            // Clears the text by replacing its whole range with an empty string, then commits.
            case 22: {
                EditableTextState state = (EditableTextState) this.first;
                Function0 onDone = (Function0) this.second;
                TextFieldBuffer buffer = state.startEdit();
                MutableState busy = state.busyState;
                try {
                    buffer.replace("", 0, buffer.text.length());
                    state.commitEdit(buffer);
                } finally {
                    busy.setValue(Boolean.FALSE);
                    state.setEditing(false);
                }
                onDone.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                SheetState sheet = (SheetState) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                // A coroutine is launched only when the sheet accepts the move to the partially
                // expanded value. The branch returns true either way.
                if ((Boolean) sheet.draggableState.confirmValueChange.invoke(SheetValue.PartiallyExpanded)) {
                    DelegatedSuspendCall call = new DelegatedSuspendCall(sheet, null, 7);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, call);
                }

                return true;
            }
            case 24: {
                PendingCounter pending = (PendingCounter) this.first;
                Signal signal = (Signal) this.second;
                // The signal fires only when no work is pending, that is, when the counter reads
                // zero at the time of the check.
                if (pending.counter.get() == 0) {
                    signal.fire();
                }

                return Unit.INSTANCE;
            }
            case 25: {
                Context context = (Context) this.first;
                PreferenceDataStoreSingletonDelegate delegate = (PreferenceDataStoreSingletonDelegate) this.second;
                delegate.getClass();
                StringBuilder builder = new StringBuilder();
                builder.append("settings");
                builder.append(".preferences_pb");
                String fileName = builder.toString();
                // The file name is always settings.preferences_pb, placed under datastore in the
                // application context's files directory.
                return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
            }
            // Visits every element whose slot is occupied. Each metadata word holds 8 one-byte
            // slot markers, and the slot at byte b of word i maps to element index i*8+b.
            case 26: {
                SetData set = (SetData) this.first;
                ElementVisitor visitor = (ElementVisitor) this.second;
                Object[] elements = set.elements;
                long[] metadata = set.metadata;
                int lastIndex = metadata.length - 2;
                // visits every occupied slot of the open-addressing table
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        long word = metadata[index];
                        // Words that fail this bit test are skipped whole, without reading their
                        // bytes.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // count is 8 for every word before lastIndex and 7 for the last one.
                            // For example, with 3 metadata words, word 0 reads 8 slots and word 1,
                            // the last, reads 7.
                            int count = 8 - (~(index - lastIndex) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // A marker below 128 (high bit clear) marks an occupied slot.
                                // Shifting by 8 moves the next slot's marker into the low byte.
                                if ((0xffL & word) < 128L) {
                                    visitor.visit(elements[(index << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            // A word shorter than 8 slots is the last one, so the loop ends after
                            // it. The check on the next line also ends the loop when the last word
                            // was skipped.
                            if (count != 8) {
                                break;
                            }
                        }
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 27:
                ((Function1) this.first).invoke((IndexEntry) this.second);
                return Unit.INSTANCE;

            // Finds where the dragged selection handle sits. If there is no selection or no
            // dragged handle, the fixed packed constant is returned.
            case 28: {
                SelectionManager manager = (SelectionManager) this.first;
                long position = ((Offset) ((MutableState) this.second).getValue()).packedValue;
                Selection selection = manager.getSelection();
                long result = 9205357640488583168L;
                if (selection != null) {
                    SelectionHandle handle = manager.getDraggingHandle();
                    int mapped;
                    if (handle == null) {
                        mapped = -1;
                    } else {
                        mapped = HandleSwitchMap.$SwitchMap$unnamed$SelectionHandle[handle.ordinal()];
                    }
                    // Mapped value 1 uses the selection start and 2 uses the selection end. Value
                    // 3 is a cursor handle, which throws; any other value throws as well.
                    if (mapped != -1) {
                        if (mapped == 1) {
                            result = SelectionManager.handlePosition(manager, position, selection.start);
                        } else if (mapped == 2) {
                            result = SelectionManager.handlePosition(manager, position, selection.end);
                        } else if (mapped == 3) {
                            throw new IllegalStateException("SelectionContainer does not support cursor");
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }

                return new Offset(result);
            }
            // Every label outside 0 to 28 lands here. If the job reports ready, the launcher is
            // started with two MIME types. A launcher that has not been set yet makes this throw.
            default:
                Job job = (Job) this.first;
                ManagedActivityResultLauncher holder = (ManagedActivityResultLauncher) this.second;
                if (((ReadyCheck) job).isReady()) {
                    String[] mimeTypes = new String[]{"application/octet-stream", "*/*"};
                    ResultLauncher launcher = holder.launcherHolder.launcher;
                    if (launcher != null) {
                        launcher.launch(mimeTypes);
                    } else {
                        throw new IllegalStateException("Launcher has not been initialized");
                    }
                }

                return Unit.INSTANCE;
        }
    }
}
