/*
 * A single coroutine lambda class that holds sixteen unrelated background tasks, chosen by
 * stateIndex. They delete a file behind a Uri, swap a stored job, compare numbered states, report
 * progress, write an index file, turn a Uri into a document file, list a cached directory, delete
 * dictionary and index files, read an index header, sync edit text with a State, check a viewport
 * hint, deduplicate the saved dictionary list, restart a preload job, publish a search query,
 * start two flow tasks and release a registry handle. A call runs invoke, then create for a fresh
 * instance holding the captured pair, then invokeSuspend for the chosen body. Any throwable leaves
 * through sneakyThrow unchanged.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.StringFormat;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.example.research.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

/**
 * One coroutine body class whose work is chosen by stateIndex (0 to 14, anything else acts as
 * state 15). firstArg and secondArg hold that state's two captured values, and their types differ
 * by state.
 */
public final class TaskProducer extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Fixed per instance. create() hands states 0 to 14 the same index and builds any other index
     * as 15, so the fresh instance runs the branch that invoke chose.
     */
    public final int stateIndex;
    /**
     * Not final, because create() fills one slot after construction for the states that take the
     * receiver.
     */
    public Object firstArg;
    public Object secondArg;

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each state builds a fresh instance bound to the arguments and runs it. States 3, 4, 7,
        // 9, 11, 12, 13 and the default discard the body's result and return Unit; the others
        // return it.
        switch (this.stateIndex) {
            // The returned values differ by state: a boxed Result for 0, a Boolean for 1, 2 and
            // 10, a document file or null for 5, a list for 6, an IndexHeader for 8 and a Job for
            // 14.
            case 0: {
                return ((TaskProducer)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((TaskProducer)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                // Receivers are cast per state: here to SnapshotMutableStateImpl, and below to
                // ViewportHint, MutablePreferences and List. A receiver of another type throws
                // ClassCastException.
                return ((TaskProducer)this.create((SnapshotMutableStateImpl)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                ((TaskProducer)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                ((TaskProducer)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                return ((TaskProducer)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                return ((TaskProducer)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                ((TaskProducer)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                return ((TaskProducer)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 9: {
                ((TaskProducer)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                return ((TaskProducer)this.create((ViewportHint)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 11: {
                ((TaskProducer)this.create((MutablePreferences)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 12: {
                ((TaskProducer)this.create((List)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 13: {
                ((TaskProducer)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14: {
                return ((TaskProducer)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        ((TaskProducer)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // States 1, 2, 10, 11, 12 and 14 store the receiver in firstArg, and state 5 stores it in
        // secondArg. The rest copy their captured pair unchanged, and the fallback builds state
        // 15.
        switch (this.stateIndex) {
            case 0: {
                // State 0 ignores the receiver; the Uri and Context come from the captured pair.
                return new TaskProducer((Uri)this.firstArg, (Context)this.secondArg, continuation, 0);
            }
            case 1: {
                // The captured holder carries over in secondArg, and the receiver becomes
                // firstArg, which is read back as the CoroutineScope.
                TaskProducer taskProducer = new TaskProducer(1, continuation, (CursorAnimationState) this.secondArg);
                taskProducer.firstArg = object;
                return taskProducer;
            }
            case 2: {
                TaskProducer taskProducer = new TaskProducer(2, continuation, (SnapshotMutableStateImpl) this.secondArg);
                taskProducer.firstArg = object;
                return taskProducer;
            }
            case 3: {
                return new TaskProducer((ProgressHost)this.firstArg, (State) this.secondArg, continuation, 3);
            }
            case 4: {
                return new TaskProducer((File)this.firstArg, (ArrayList) this.secondArg, continuation, 4);
            }
            case 5: {
                // The receiver is stored as secondArg, which invokeSuspend reads as the
                // CoroutineScope for state 5.
                TaskProducer taskProducer = new TaskProducer((Uri)this.firstArg, continuation);
                taskProducer.secondArg = object;
                return taskProducer;
            }
            case 6: {
                // The argument order is FileCache then Uri, and that constructor puts them back
                // into secondArg and firstArg, so the slots stay as they were.
                return new TaskProducer((FileCache) this.secondArg, (Uri)this.firstArg, continuation);
            }
            case 7: {
                return new TaskProducer((IndexedFile)this.firstArg, (DictionaryRepository) this.secondArg, continuation, 7);
            }
            case 8: {
                return new TaskProducer((String)this.firstArg, (DictionaryRepository) this.secondArg, continuation, 8);
            }
            case 9: {
                return new TaskProducer((EditSession)this.firstArg, (State) this.secondArg, continuation, 9);
            }
            case 10: {
                TaskProducer taskProducer = new TaskProducer(10, continuation, (PageFetcherSnapshot) this.secondArg);
                taskProducer.firstArg = object;
                return taskProducer;
            }
            case 11: {
                TaskProducer taskProducer = new TaskProducer(11, continuation, (DictionaryManager) this.secondArg);
                taskProducer.firstArg = object;
                return taskProducer;
            }
            case 12: {
                TaskProducer taskProducer = new TaskProducer(12, continuation, (SearchViewModel) this.secondArg);
                taskProducer.firstArg = object;
                return taskProducer;
            }
            case 13: {
                return new TaskProducer((String)this.firstArg, (SearchViewModel) this.secondArg, continuation, 13);
            }
            case 14: {
                TaskProducer taskProducer = new TaskProducer(14, continuation, (FlowSource) this.secondArg);
                taskProducer.firstArg = object;
                return taskProducer;
            }
        }
        // The fallback copies the registry and key, whatever the original index was.
        return new TaskProducer((TaskRegistry)this.firstArg, (TaskKey) this.secondArg, continuation, 15);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Each body first calls throwOnFailure on the resumed value, so a failure passed in is
        // rethrown before any work is done.
        try {
            switch (this.stateIndex) {
                case 0: {
                    Context context = (Context)this.secondArg;
                    Uri uri = (Uri)this.firstArg;
                    ResultKt.throwOnFailure(object);
                    Object outcome = Unit.INSTANCE;
                    try {
                        DocumentFile target;
                        // A "file" Uri goes through java.io.File. Any other scheme goes through
                        // SingleDocumentFile with this context.
                        if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                            String path = uri.getPath();
                            // A file Uri without a path returns a failed Result at once, and no
                            // delete is tried.
                            if (path == null) {
                                Exception exception = new Exception(context.getString(R.string.error_invalid_file_path));
                                Object failure = ResultKt.createFailure(exception);
                                return ResultBox.boxResult(failure);
                            }
                            File file = new File(path);
                            target = new RawDocumentFile(file);
                        } else {
                            // The SingleDocumentFile gets its context and uri set after
                            // construction, before exists() or delete() is called on it.
                            SingleDocumentFile safDocumentFile = new SingleDocumentFile();
                            target = safDocumentFile;
                            safDocumentFile.context = context;
                            safDocumentFile.uri = uri;
                        }
                        // Fails only when the file is still there after the delete attempt.
                        if ((!target.exists() || !target.delete()) && target.exists()) {
                            String name = target.getName();
                            // The message falls back to the full Uri text when the document has no
                            // name.
                            if (name == null) {
                                name = uri.toString();
                                name.getClass();
                            }
                            Exception exception2 = new Exception(context.getString(R.string.archive_failed_delete_file, name));
                            outcome = ResultKt.createFailure(exception2);
                        }
                    }
                    catch (Exception e) {
                        // Any exception becomes a failed Result, so the caller always gets a
                        // Result and this state never throws.
                        outcome = ResultKt.createFailure(e);
                    }
                    // outcome is Unit when the file no longer exists after the attempt, and a
                    // failure value otherwise.
                    return ResultBox.boxResult(outcome);
                }
                case 1: {
                    ResultKt.throwOnFailure(object);
                    CoroutineScope coroutineScope = (CoroutineScope)this.firstArg;
                    CursorAnimationState holder = (CursorAnimationState)this.secondArg;
                    // holder.jobRef is the shared slot; the new task is given whatever job was in
                    // it, possibly null.
                    AtomicReference jobRef = holder.jobRef;
                    // Takes the old job out of the slot first so the new task is handed it through
                    // JobHandoffTask.
                    Job previous = (Job)jobRef.getAndSet(null);
                    // DEFAULT start schedules the task at once, so it is running before the slot
                    // is filled.
                    Job task = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new JobHandoffTask(previous, holder, null, 16));
                    boolean stored = true;
                    // The new job is stored only while the slot is empty. If another writer filled
                    // it meanwhile, stored becomes false and the loop stops; if the slot is empty
                    // again, the swap is retried. The returned Boolean only reports whether the
                    // slot was filled, and the launched task runs either way.
                    while (!jobRef.compareAndSet(null, task)) {
                        if (jobRef.get() != null) {
                            stored = false;
                            break;
                        }
                    }
                    return stored;
                }
                case 2: {
                    ResultKt.throwOnFailure(object);
                    SnapshotMutableStateImpl state = (SnapshotMutableStateImpl)this.firstArg;
                    // True only when the incoming state is a NumberedState whose value does not
                    // exceed the captured one's. For example, 3 against 5 gives true and 6 against
                    // 5 gives false. The captured state must itself be a NumberedState here, or the
                    // cast throws.
                    return !(state instanceof NumberedState) || ((NumberedState)state).value > ((NumberedState)(SnapshotMutableStateImpl)this.secondArg).value ? false : true;
                }
                case 3: {
                    ResultKt.throwOnFailure(object);
                    State state = (State)this.secondArg;
                    int noSelection = DictionaryItemView.stability;
                    // The State value is cast to Boolean and unboxed, so a null value throws
                    // NullPointerException; only true reaches the host.
                    if ((Boolean)state.getValue()) {
                        ((ProgressSink)((ProgressHost)this.firstArg)).report(9);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    ResultKt.throwOnFailure(object);
                    // FileOutputStream replaces any existing file, and writes pass through a
                    // 524288-byte buffer.
                    DataOutputStream dataOutputStream = new DataOutputStream(new BufferedOutputStream(new FileOutputStream((File)this.firstArg), 524288));
                    ArrayList entries = (ArrayList)this.secondArg;
                    try {
                        StringEncoder indexWriter = new StringEncoder(dataOutputStream);
                        int size = entries.size();
                        int index = 0;
                        // Per entry, in list order: term and normalizedTerm through the StringEncoder,
                        // then an 8-byte offset and a 4-byte length, big-endian as
                        // DataOutputStream writes them.
                        while (index < size) {
                            Object item = entries.get(index);
                            index++;
                            // Every element must be an IndexEntry. Any other element throws
                            // ClassCastException, the stream is closed, and the file keeps only
                            // the entries written before it.
                            IndexEntry entry = (IndexEntry)item;
                            indexWriter.write(entry.key);
                            indexWriter.write(entry.headword);
                            dataOutputStream.writeLong(entry.offset);
                            dataOutputStream.writeInt(entry.length);
                        }
                    }
                    catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(dataOutputStream, e);
                        }
                    }
                    dataOutputStream.close();
                    return Unit.INSTANCE;
                }
                case 5: {
                    CoroutineScope coroutineScope = (CoroutineScope)this.secondArg;
                    ResultKt.throwOnFailure(object);
                    Uri uri = (Uri)this.firstArg;
                    Object documentFile;
                    try {
                        // The scheme is not checked here: any Uri with a path becomes a
                        // RawDocumentFile, and a null path returns null directly.
                        String path = uri.getPath();
                        if (path == null) {
                            return null;
                        }
                        File file = new File(path);
                        documentFile = new RawDocumentFile(file);
                    }
                    catch (Throwable throwable) {
                        documentFile = ResultKt.createFailure(throwable);
                    }
                    // A thrown error is logged and mapped to null, so callers get either the
                    // document file or null.
                    Throwable e = ResultUtils.exceptionOrNull(documentFile);
                    if (e != null) {
                        Log.e("FileStorageManager", "Error getting DocumentFile: " + e.getMessage(), e);
                    }
                    if (ResultUtils.isFailure(documentFile)) {
                        return null;
                    }
                    return documentFile;
                }
                case 6: {
                    // Stays an empty list when the directory is null, is not a directory,
                    // or listing fails.
                    Object result = CollectionsKt.emptyList();
                    Uri uri = (Uri)this.firstArg;
                    FileCache fileCache = (FileCache)this.secondArg;
                    ConcurrentHashMap cache = fileCache.cache;
                    ResultKt.throwOnFailure(object);
                    try {
                        // Only an existing directory yields entries. A null directory leaves the
                        // cache alone, while a non-directory or a thrown exception removes the
                        // uri's cache entry.
                        DocumentFile directory = FileCache.getOrCreate(fileCache, uri);
                        if (directory != null) {
                            if (directory.exists() && directory.isDirectory()) {
                                DocumentFile[] children = directory.listFiles();
                                ArrayList destination = new ArrayList<>();
                                int length = children.length;
                                for (int index = 0; index < length; index++) {
                                    DocumentFile child = children[index];
                                    String name = child.getName();
                                    DocumentFileInfo info;
                                    // Children without a name are skipped. A child whose getUri()
                                    // is null makes requireNonNull throw; that lands in the catch
                                    // below and discards the whole partial list.
                                    if (name != null) {
                                        info = new DocumentFileInfo(name, Objects.requireNonNull(child.getUri()));
                                    } else {
                                        info = null;
                                    }
                                    if (info != null) {
                                        destination.add(info);
                                    }
                                }
                                result = destination;
                            } else {
                                cache.remove(uri);
                            }
                        }
                    }
                    catch (Exception e) {
                        Log.e("FileStorageManager", "Error listing files: " + e.getMessage(), e);
                        cache.remove(uri);
                    }
                    return result;
                }
                case 7: {
                    IndexedFile indexedFile = (IndexedFile)this.firstArg;
                    ResultKt.throwOnFailure(object);
                    try {
                        ArrayList deletionErrors = new ArrayList<>();
                        String dictionaryFilePath = indexedFile.localPath;
                        String indexFilePath = indexedFile.indexPath;
                        File dictionaryFile = new File(dictionaryFilePath);
                        // Each delete failure is collected rather than thrown, so the index file
                        // is still tried after the dictionary file fails.
                        if (dictionaryFile.exists() && !dictionaryFile.delete()) {
                            deletionErrors.add("Failed to delete dictionary file: " + dictionaryFile.getAbsolutePath());
                        }
                        File indexFile;
                        // .idx is appended unless the path already ends with it, ignoring case:
                        // a.IDX stays a.IDX, while a.dict becomes a.dict.idx.
                        if (StringsKt.endsWith(indexFilePath, ".idx", true)) {
                            indexFile = new File(indexFilePath);
                        } else {
                            indexFile = new File(indexFilePath + ".idx");
                        }
                        if (indexFile.exists() && !indexFile.delete()) {
                            deletionErrors.add("Failed to delete index file: " + indexFile.getAbsolutePath());
                        }
                        // A failed trim is only logged as a warning and does not stop the error
                        // report below.
                        try {
                            ((SearchIndexReader)((DictionaryRepository)this.secondArg).cache.reader).trimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
                        }
                        catch (Exception e) {
                            Log.w("LocalDictionaryRepository", "Failed to trim memory after deletion: " + e.getMessage());
                        }
                        // Deletion errors are only logged; this state always returns Unit and
                        // never throws.
                        if (!deletionErrors.isEmpty()) {
                            // A limit of -1 means joinToString does not truncate, so every
                            // collected error appears.
                            Log.w("LocalDictionaryRepository", "Dictionary deletion completed with errors: " + CollectionsKt.joinToString(deletionErrors, "; ", "", "", -1, "...", null));
                        }
                    }
                    catch (Exception e) {
                        Log.e("LocalDictionaryRepository", "Background deletion failed: " + e.getMessage(), e);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    String indexPath = (String)this.firstArg;
                    ResultKt.throwOnFailure(object);
                    try {
                        // A missing file and any read failure both yield a new default
                        // IndexHeader.
                        if (!new File(indexPath).exists()) {
                            return new IndexHeader();
                        }
                        InputStream stream = DictionaryRepository.openDictionaryStream((DictionaryRepository)this.secondArg, indexPath);
                        IndexHeader header;
                        try {
                            BufferedInputStream buffered = new BufferedInputStream(stream);
                            // The magic is read from the buffered stream first and passed with it to
                            // IndexHeader.read.
                            header = IndexHeader.read(buffered, IndexHeader.readMagic(buffered));
                        }
                        catch (Throwable throwable) {
                            try {
                                throw throwable;
                            } finally {
                                CloseableKt.closeFinally(stream, throwable);
                            }
                        }
                        // On success the stream is closed here; on failure closeFinally above
                        // closes it before the throwable reaches the outer catch.
                        stream.close();
                        return header;
                    }
                    catch (Exception exception) {
                        return new IndexHeader();
                    }
                }
                case 9: {
                    ResultKt.throwOnFailure(object);
                    EditSession session = (EditSession)this.firstArg;
                    TextSnapshot current = session.snapshot();
                    FlagState busyFlag = session.busyFlag;
                    String currentText = current.content.toString();
                    State state = (State)this.secondArg;
                    // The whole buffer is replaced only when the edit text differs from the
                    // State's string. For example, with "ab" shown and "abc" held, the range 0 to
                    // 2 becomes "abc".
                    if (!Intrinsics.areEqual(currentText, (String)state.getValue())) {
                        FieldBuffer buffer = session.startEdit();
                        try {
                            int length = buffer.content.length();
                            buffer.replace((String)state.getValue(), 0, length);
                            session.applyEdit(buffer);
                        } finally {
                            busyFlag.setValue(Boolean.FALSE);
                            session.finishEdit(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    ResultKt.throwOnFailure(object);
                    ViewportHint hint = (ViewportHint)this.firstArg;
                    int first = hint.first * -1;
                    PagingState pagingState = ((PageFetcherSnapshot)this.secondArg).state;
                    // True unless both negated coordinates are at most 1. For example, first -3
                    // gives 3 and true, while first 0 with second -1 gives 0 and 1 and false.
                    // Integer.MIN_VALUE negates to itself and counts as at most 1.
                    return first <= 1 && hint.second * -1 <= 1 ? false : true;
                }
                case 11: {
                    MutablePreferences preferences = (MutablePreferences)this.firstArg;
                    ResultKt.throwOnFailure(object);
                    DictionaryManager manager = (DictionaryManager)this.secondArg;
                    Preferences.Key key = SettingsKeys.DICTIONARY_ORDER;
                    Iterable entries = manager.parseDictionaries((String)preferences.get(key));
                    Set seen = new LinkedHashSet<>();
                    Set seenFiles = new LinkedHashSet<>();
                    ArrayList dedupedList = new ArrayList<>();
                    for (DictionaryConfig item : (Iterable<DictionaryConfig>)entries) {
                        String path = item.path;
                        // Each parsed entry is copied with its path normalized before the
                        // duplicate checks.
                        DictionaryConfig normalized = DictionaryConfig.copyWith(item, null, DictionaryFileNames.normalize(path), 11);
                        // For each id and for each normalized path, the first entry in saved order
                        // wins. The id is recorded before the path test, so an entry dropped for a
                        // repeated path still claims its id. With A(1, x), B(2, x) and C(2, y),
                        // only A is kept.
                        if (seen.add(normalized.id)) {
                            if (!seenFiles.add(DictionaryFileNames.normalize(normalized.path))) {
                                normalized = null;
                            }
                        } else {
                            normalized = null;
                        }
                        if (normalized != null) {
                            dedupedList.add(normalized);
                        }
                    }
                    // ArrayList.equals is true only for a List with the same elements in the same
                    // order, so the preference is rewritten when an entry was dropped or
                    // normalization changed a path.
                    if (!dedupedList.equals(entries)) {
                        StringFormat format = (Json)manager.getJson();
                        // The deduplicated list is encoded with the manager's Json as an array of
                        // DictionaryConfig and stored under the same key.
                        preferences.set(key, format.encodeToString(new ArrayListSerializer(DictionaryConfig.Companion.serializer()), dedupedList));
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    Collection preloadCandidates = (List)this.firstArg;
                    ResultKt.throwOnFailure(object);
                    // An empty candidate list leaves the current preload job running. Otherwise
                    // that job is cancelled and replaced by a new one on the IO dispatcher in the
                    // view model's scope.
                    if (!preloadCandidates.isEmpty()) {
                        SearchViewModel viewModel = (SearchViewModel)this.secondArg;
                        Job previous = viewModel.preloadJob;
                        if (previous != null) {
                            previous.cancel(null);
                        }
                        viewModel.preloadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StateTaskCoroutine(10, null, viewModel));
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    ResultKt.throwOnFailure(object);
                    String query = IndexSearchKt.normalizeForSearch((String)this.firstArg);
                    SearchViewModel viewModel = (SearchViewModel)this.secondArg;
                    StateFlowImpl queryState = viewModel.queryState;
                    // The normalized query is published before the background task starts with the
                    // same value.
                    queryState.updateState(null, query);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SearchQueryTask(query, viewModel, null, 11));
                    return Unit.INSTANCE;
                }
                case 14: {
                    ResultKt.throwOnFailure(object);
                    CoroutineScope coroutineScope = (CoroutineScope)this.firstArg;
                    FlowSource flowSource = (FlowSource)this.secondArg;
                    // Both TaskStarter jobs run as children of the same scope; only the second Job
                    // is returned, so invoke's result refers to that one.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new TaskStarter(flowSource, null, 2));
                    return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new TaskStarter(flowSource, null, 3));
                }
            }
            ResultKt.throwOnFailure(object);
            // handles is looked up by the secondArg key, and an unknown key does nothing.
            ReleaseHandler handle = (ReleaseHandler)((TaskRegistry)this.firstArg).handles.get(this.secondArg);
            if (handle != null) {
                ReleaseHandler.release(handle);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw only ends the branch; checked exceptions
            // pass through unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * For states whose receiver create() later puts into firstArg.
     */
    public TaskProducer(int stateIndex, Continuation continuation, Object secondArg) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.secondArg = secondArg;
    }

    /**
     * Used by states 0, 3, 4, 7, 8, 9, 13 and 15, whose two values are both captured up front. The
     * 2 passed to super is the lambda's arity, matching invoke's two arguments.
     */
    public TaskProducer(Object firstArg, Object secondArg, Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * State 5; create() puts the receiver into secondArg.
     */
    public TaskProducer(Uri uri, Continuation continuation) {
        super(2, continuation);
        this.stateIndex = 5;
        this.firstArg = uri;
    }

    /**
     * The parameters come FileCache first, but invokeSuspend reads the Uri from firstArg.
     */
    public TaskProducer(FileCache fileCache, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.stateIndex = 6;
        this.secondArg = fileCache;
        this.firstArg = uri;
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the erased cast lets any
        // Throwable through.
        throw (T) thrown;
    }
}
