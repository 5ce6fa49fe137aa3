/*
 * Holds an integer type and two untyped slots, primary and secondary, which are filled by
 * whichever constructor ran. The methods cast the slots to the layout they expect, so calling one
 * on an instance of another type throws ClassCastException. For dictionary indexing, parseEntries
 * writes one record per headword to a temporary file. sortIndex then sorts those records either in
 * memory or in batches that mergeBatches joins, and both paths write a header of counts and
 * checkpoints before the records. Companion helpers open plain, gzip and dictzip files, read
 * articles back by offset and probe remote sources. Other members build accessibility node info,
 * dispatch positioned callbacks and apply edit commands.
 */
package unnamed

import kotlin.jvm.internal.Ref
import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TtsSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import android.view.inputmethod.InputMethodManager
import com.example.research.R
import com.example.research.ReSearchApplication
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.util.Arrays
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.PriorityQueue
import java.util.WeakHashMap
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.coroutines.flow.asStateFlow

class CacheStore : Trigger, Equivalence, CaretFinder, MarkerPair, SetPruner, Cancelable, EntrySource, EmojiCallback {

    // Selects which of the shared layouts primary and secondary hold
    @JvmField
    var type = 0
    /**
     * What this holds depends on the constructor: a View for types 6 and 8, a StateFlowImpl for
     * type 7, an ObjectVector of changes for type 5, IndexSettings for type 13 and a DocumentStore
     * for type 9. handleEmoji and applyCommands replace it after construction.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Read the same way as primary: an OkHttpClient for type 9, a LockedCache for the application
     * layout, a reusable node buffer for dispatch, a cached InputMethodManager for type 6 and an
     * EditBuffer for applyCommands.
     */
    @JvmField
    var secondary: Any? = null

    companion object {
        /**
         * Shared type 1 instance with both slots empty; copy builds further type 1 instances.
         */
        @JvmField
        val DEFAULT = CacheStore(1, null, null)

        // Number of entries between two index checkpoints, denser for rare prefixes
        @JvmStatic
        fun sampleInterval(count: Int): Int {
            // The thresholds are strict. 6000 gives 16, exactly 5000 gives 32, 600 gives 64 and
            // 150 gives 128, while 100 or fewer gives 256. Checkpoints are therefore closest
            // together under the most crowded prefixes.
            if (count > 5000) {
                return 16
            }
            if (count > 2000) {
                return 32
            }
            if (count > 500) {
                return 64
            }
            if (count > 100) {
                return 128
            }
            return 256
        }

        @JvmStatic
        fun copy(source: CacheStore, content: DefaultContentSource, state: ContentState, mask: Int): CacheStore {
            // Bit 1 of mask keeps the source's primary and bit 2 keeps its secondary; a cleared
            // bit takes the given content or state instead. With mask 3 both source slots carry
            // over, and with mask 0 neither does.
            val first: ContentSource = if (mask and 1 != 0) source.primary as ContentSource else content
            val second = if (mask and 2 != 0) source.secondary as ContentState else state
            return CacheStore(1, first, second)
        }

        @JvmStatic
        fun dispatchHierarchy(node: UiNode) {
            // A detached node (attachCount 0) is skipped together with its whole subtree, and its
            // needsPositionedDispatch flag stays as it was.
            if (node.attachCount > 0) {
                // The node's modifiers are notified only when it is idle, has no pending measure
                // or layout, is not deactivated and is attached. Its children are still visited
                // either way.
                if (node.layoutDelegate.state == LayoutState.Idle && !node.isMeasurePending() && !node.isLayoutPending() &&
                    !node.isDeactivated && node.isAttached()
                ) {
                    var current: ModifierNode? = node.nodes.head as ModifierNode
                    // aggregateChildKindSet covers this modifier and every later one in the chain.
                    // A clear 0x100 bit therefore means nothing further on needs the callback, and
                    // the walk stops.
                    if (current!!.aggregateChildKindSet and 0x100 != 0) {
                        while (current != null) {
                            if (current.kindSet and 0x100 != 0) {
                                var candidate: ModifierNode? = current
                                var stack: ObjectVector? = null
                                // Depth-first walk over delegates. A PositionAwareNode receives
                                // onPositioned with its coordinator, while a DelegatingNode is
                                // opened up to look for matching delegates instead of being
                                // notified.
                                while (candidate != null) {
                                    if (candidate is PositionAwareNode) {
                                        candidate.onPositioned(NodeUtils.requireCoordinator(candidate, 256))
                                    } else if (candidate.kindSet and 0x100 != 0 && candidate is DelegatingNode) {
                                        var delegate = candidate.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if (delegate.kindSet and 0x100 != 0) {
                                                // With exactly one matching delegate the walk moves
                                                // straight into it without touching the stack. From
                                                // the second match on, the pending candidate and
                                                // each further delegate are pushed.
                                                if (++count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = ObjectVector(0, arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.add(candidate)
                                                        candidate = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        // A count of 1 means candidate already holds the single
                                        // delegate, so the loop resumes with it instead of
                                        // popping.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Takes the next pending delegate; the walk for this modifier
                                    // ends when the stack is empty or was never created.
                                    candidate = NodeUtils.popOrNull(stack)
                                }
                            }
                            if (current.aggregateChildKindSet and 0x100 == 0) {
                                break
                            }
                            current = current.child
                        }
                    }
                }
                // Cleared after this node's modifiers ran and before its children, so dispatch
                // later skips nodes that were already reached through an ancestor.
                node.needsPositionedDispatch = false
                val children = node.children()
                val items = children.content
                val size = children.size
                for (index in 0 until size) {
                    dispatchHierarchy(items[index] as UiNode)
                }
            }
        }

        @JvmStatic
        fun prefix(word: String): String {
            // Returns at most the first two code points, so a surrogate pair counts as one. "ab c"
            // gives "ab" and "x" gives "x". A supplementary character followed by a letter gives
            // three UTF-16 chars.
            if (word.isEmpty()) return ""
            var count = 0
            var endIndex = 0
            // Обходим строку по кодовым точкам для поддержки эмодзи и спецсимволов
            while (endIndex < word.length && count < 2) {
                endIndex += Character.charCount(word.codePointAt(endIndex))
                count++
            }
            return if (endIndex <= word.length) {
                word.substring(0, minOf(endIndex, word.length))
            } else {
                word
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openDictionaryStream(path: String): InputStream {
            val name = File(path).name
            // The suffix tests run on a lower-cased name, so ".DSL.DZ" matches too. A .dsl.dz file
            // with a dictzip header gets a DictZipInputStream. A .dsl.dz file without that header
            // falls through to gzip decoding, as does .dsl.gz, and any other name is read as raw
            // bytes.
            val lower = name.lowercase(Locale.ROOT)
            if (lower.endsWith(".dsl.dz", false) && DictZip.isDictZip(path)) {
                val dict = DictZip.open(path)
                return DictZipInputStream(dict)
            }
            if (!lower.endsWith(".dsl.dz", false) && !lower.endsWith(".dsl.gz", false)) {
                return FileInputStream(path)
            }
            return openGzip(FileInputStream(path))
        }

        /** A gzip stream over input; input is closed when its gzip header cannot be read. */
        @JvmStatic
        @Throws(IOException::class)
        fun openGzip(input: InputStream): GZIPInputStream = try {
            GZIPInputStream(input)
        } catch (e: Exception) {
            input.close()
            throw e
        }

        // Writes the collected headwords of one article, all pointing at the same article span
        @JvmStatic
        @Throws(IOException::class)
        fun flushPending(
            inBody: Ref.BooleanRef, keys: ArrayList<*>, start: Ref.LongRef, headwords: ArrayList<*>, writer: StringEncoder,
            out: DataOutputStream, written: IntRef, position: Long
        ) {
            // Records are written only after a body line was seen and at least one headword was
            // collected; otherwise the collected headwords are dropped without output. Both paths
            // reset the shared state so the next article starts clean.
            if (inBody.element && !keys.isEmpty()) {
                val startPosition = start.element
                if (startPosition >= 0L) {
                    // The length runs from the first headword line up to position (the next
                    // headword or the end of input) and is clamped at zero. With start 100 and
                    // position 350 the length is 250, and two headwords yield two records, each
                    // with offset 100 and length 250.
                    val span = position - startPosition
                    val length = (if (span >= 0L) span else 0L).toInt()
                    val size = keys.size
                    for (index in 0 until size) {
                        writer.write(keys[index] as String)
                        writer.write(headwords[index] as String)
                        out.writeLong(start.element)
                        out.writeInt(length)
                        // written is shared with parseEntries, which reports it through onCount
                        // and returns it as the entry count.
                        written.element++
                    }
                    keys.clear()
                    headwords.clear()
                    start.element = -1L
                    inBody.element = false
                    return
                }
            }
            keys.clear()
            headwords.clear()
            start.element = -1L
            inBody.element = false
        }

        // Unwraps ['] ... [/'] stress marks and lower-cases the text when no key was given
        @JvmStatic
        fun stripMarkup(sortKey: String, headword: String): String {
            var result = sortKey
            var text = headword
            // A non-empty sort key is returned untouched, neither unwrapped nor lower-cased.
            if (result.length == 0) {
                var copied = 0
                var index = text.indexOf("[']")
                if (index >= 0) {
                    var builder: StringBuilder? = null
                    while (index < text.length) {
                        // An ['] counts only if [/'] follows before any other '['. The pair is
                        // then removed and the text between them is kept, so "b[']a[/']nk" becomes
                        // "bank". An opener without such a closer stays in the text, and scanning
                        // moves on by one char.
                        if (MarkupTokens.matchesAt(index, text, "[']")) {
                            var close = index + 3
                            val contentStart = close
                            while (close < text.length && text[close] != '[') {
                                close++
                            }
                            if (MarkupTokens.matchesAt(close, text, "[/']")) {
                                // The builder is created only once a pair is found, so text
                                // without pairs is never rebuilt.
                                if (builder == null) {
                                    builder = StringBuilder(text.length)
                                }
                                builder.append(text, copied, index)
                                builder.append(text, contentStart, close)
                                // Skips the four chars of [/']; copied marks the first char not
                                // yet appended.
                                copied = close + 4
                                index = copied
                                continue
                            }
                        }
                        index++
                    }
                    if (builder != null) {
                        // Appends the tail after the last removed closer.
                        text = builder.append(text, copied, text.length).toString()
                    }
                }
                result = text.lowercase(Locale.ROOT)
            }
            return result
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readGzipRange(length: Int, skip: Long, path: String): ByteArray {
            // Gzip offers no random access. Every call therefore decompresses from the start and
            // discards skip bytes before reading, so the cost grows with the offset.
            return openGzip(FileInputStream(path)).use { stream ->
                val buffer = ByteArray(8192)
                var remaining = skip
                var offset: Int
                while (true) {
                    // offset doubles as the write position in data. It is reset to 0 on each skip
                    // pass, so it is 0 when the skip loop ends.
                    offset = 0
                    if (remaining <= 0L) {
                        break
                    }
                    val read = stream.read(buffer, 0, Math.min(remaining, 8192L).toInt())
                    // A stream that ends while skipping stops the loop. The read below then finds
                    // nothing, and an empty array comes back.
                    if (read <= 0) {
                        break
                    }
                    remaining -= read.toLong()
                }
                val data = ByteArray(length)
                while (offset < length) {
                    val read = stream.read(data, offset, length - offset)
                    if (read <= 0) {
                        break
                    }
                    offset += read
                }
                // A shorter copy is returned when input ran out: asking for 100 bytes with only 60
                // left yields a 60-byte array.
                if (offset != length) Arrays.copyOf(data, offset) else data
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readEntry(stream: DataInputStream): IndexEntry? {
            // The record layout is key string, headword string, 8-byte offset and 4-byte length,
            // as flushPending and both sort writers emit it. An EOFException anywhere in a record,
            // not only at its start, is reported as null.
            return try {
                val key = Utils.readString(stream)
                val headword = Utils.readString(stream)
                val offset = stream.readLong()
                val length = stream.readInt()
                IndexEntry(key, headword, offset, length, "", "")
            } catch (e: EOFException) {
                null
            }
        }

        @JvmStatic
        fun utf8Length(text: String): Int {
            // Counts UTF-8 bytes from UTF-16 chars. A char below 0x80 counts one and below 0x800
            // counts two. A surrogate is taken as the start of a pair, so it counts four and the
            // next char is skipped; anything else counts three. "añ€" plus one supplementary
            // character gives 1 + 2 + 3 + 4 = 10.
            var len = 0
            var i = 0
            while (i < text.length) {
                val c = text[i].code
                when {
                    c < 0x80 -> len += 1
                    c < 0x800 -> len += 2
                    c in 0xD800..0xDFFF -> {
                        len += 4; i++
                    }
                    else -> len += 3
                }
                i++
            }
            return len
        }

        @JvmStatic
        fun encodingFor(store: CacheStore, path: String): TextEncoding {
            // The loader runs while the cache's monitor is held. Concurrent lookups for any path
            // wait until a missing encoding is built, and a path is loaded only while it is absent
            // from the map.
            val cache = store.secondary as LockedCache
            val loader = MultiStepTask(15, store, path)
            var encoding: TextEncoding?
            synchronized(cache) {
                encoding = (cache.entries as BoundedMap).get(path) as TextEncoding?
                if (encoding == null) {
                    val created = loader()
                    (cache.entries as BoundedMap).put(path, created as TextEncoding)
                    encoding = created
                }
            }
            return encoding!!
        }

        /**
         * Runs the DictZipCompressor block on the IO dispatcher with the given names, uris and
         * progress callback, and returns what the block produces as a Result.
         */
        @JvmStatic
        suspend fun compressToDictZip(
            store: CacheStore, uri: Uri, name: String, target: Uri, progress: Function1<*, *>
        ): Result<Any?> =
            withContext(Dispatchers.IO, DictZipCompressor(name, store, target, uri, progress as (Any?) -> Any?, null) as suspend CoroutineScope.() -> Any?) as Result<Any?>

        @JvmStatic
        fun appContext(store: CacheStore): Context {
            // Valid only for the layout built by the (app, type) constructor with a type other
            // than 13, where primary is the ReSearchApplication.
            return store.primary as ReSearchApplication
        }

        @JvmStatic
        suspend fun listDictionaryFiles(store: CacheStore, uri: Uri, files: List<*>?): List<String> {
            // A supplied files list skips the folder listing; otherwise primary must be the
            // DocumentStore of the type 9 layout.
            val entries = files ?: (store.primary as DocumentStore).listFiles(uri)
            val names = entries.map { (it as DocumentFileInfo).name }
            return names.filter {
                val name = it as String
                // The suffix tests are case-sensitive, so "NAME.DSL" is left out. The .gz test on
                // its own admits any gzip file name, which already covers .dsl.gz.
                name.endsWith(".dsl", false) || name.endsWith(".dsl.dz", false) || name.endsWith(".dsl.gz", false) ||
                    name.endsWith(".gz", false)
            } as List<String>
        }

        @JvmStatic
        fun documentStore(store: CacheStore): DocumentStore {
            return store.secondary as DocumentStore
        }

        @JvmStatic
        fun matchesSource(store: CacheStore, files: List<String>, source: DictionarySource, languageCode: String): Boolean {
            val url = source.url
            // A URL holding the {DATE} placeholder skips the language check. Otherwise a language
            // detected from the last path segment must equal languageCode; when no language is
            // detected, the check passes.
            if (!url.contains("{DATE}", false)) {
                val language = LanguageDetector.detect(url.substringAfterLast('/', url))
                if (language != null && language != languageCode) {
                    return false
                }
            }
            // Suffixes are stripped in the order .gz, .dsl, .dz. "x.dsl.gz" becomes "x", while
            // "x.dsl.dz" loses only .dz and stays "x.dsl". Any listed file that starts with that
            // base, case-sensitively, counts as a match.
            val base = DictionarySource.fileNameFor(url, languageCode).removeSuffix(".gz").removeSuffix(".dsl")
                .removeSuffix(".dz")
            return files.any { it.startsWith(base, false) }
        }

        @JvmStatic
        fun isSourceAvailable(store: CacheStore, source: DictionarySource, languageCode: String): Boolean {
            // A HEAD request reveals status and content type without downloading the body. execute
            // blocks the calling thread until the response arrives.
            try {
                val url = DictionarySource.resolveUrl(source.url, languageCode)
                val spec = Request.Builder()
                spec.url(url)
                spec.method("HEAD", null)
                val request = spec.build()
                val client = store.secondary as OkHttpClient
                val response = client.newCall(request).execute()
                return response.use {
                    if (it.isSuccessful) {
                        val contentType = it.headers.get("Content-Type")
                        // A 2xx answer counts only when it is not an HTML page; a missing
                        // Content-Type header still counts as available.
                        !(contentType != null && contentType.startsWith("text/html", false))
                    } else {
                        false
                    }
                }
            } catch (e: Exception) {
                // Every exception, whether from building the URL, the request or the network, is
                // logged under the DictionaryChecker tag and reported as unavailable instead of
                // thrown.
                Log.w("DictionaryChecker", "Failed to check source availability for " + source.url + ": " + e.message)
                return false
            }
        }

        // Reads one article and keeps only its indented body lines
        @JvmStatic
        fun readArticle(store: CacheStore, path: String, offset: Long, length: Int, encoding: TextEncoding): String? {
            // A missing file is reported through Failures with a localized message and yields
            // null; other failures are not caught here.
            val file = File(path)
            if (file.exists()) {
                val lower = file.name.lowercase(Locale.ROOT)
                val isDictZip = lower.endsWith(".dsl.dz", false)
                val bytes: ByteArray
                // The read happens under dict.lock, and the reader's previous position is restored
                // afterwards, so whoever else holds that lock finds the reader where it was.
                if (isDictZip && DictZip.isDictZip(path)) {
                    bytes = DictZip.open(path).use { dict ->
                        synchronized(dict.lock) {
                            val reader = dict.reader
                            val saved = reader.position
                            // A negative offset is rejected with IllegalArgumentException before
                            // the reader moves.
                            if (offset < 0L) {
                                throw IllegalArgumentException("Position cannot be negative: $offset")
                            }
                            reader.position = offset
                            var data: ByteArray
                            if (length <= 0) {
                                data = ByteArray(0)
                            } else {
                                data = ByteArray(length)
                                // Only one read call is made. Getting fewer bytes than asked, or
                                // -1, shrinks the result instead of failing.
                                var read = reader.read(data, 0, length)
                                if (read < 0) {
                                    read = 0
                                }
                                if (read != length) {
                                    data = Arrays.copyOf(data, read)
                                }
                            }
                            reader.position = saved
                            data
                        }
                    }
                } else if (lower.endsWith(".dsl.gz", false)) {
                    // Both .dsl.gz and a .dsl.dz without a dictzip header go through
                    // readGzipRange, where offset is a position in the uncompressed text.
                    bytes = readGzipRange(length, offset, path)
                } else if (lower.endsWith(".dsl.dz", false)) {
                    bytes = readGzipRange(length, offset, path)
                } else {
                    // Plain files seek straight to offset, and the request is clamped to the bytes
                    // left, so an offset past the end gives an empty result.
                    bytes = RandomAccessFile(file, "r").use { raf ->
                        raf.seek(offset)
                        val available = file.length() - offset
                        val size = Math.min(length.toLong(), if (available >= 0L) available else 0L).toInt()
                        var data = ByteArray(size)
                        var read = raf.read(data)
                        if (read < 0) {
                            read = 0
                        }
                        if (read != size) {
                            data = Arrays.copyOf(data, read)
                        }
                        data
                    }
                }
                // The bytes are decoded with the encoding passed in, so offset and length must be
                // measured in that encoding's bytes, as parseEntries recorded them.
                val text = String(bytes, encoding.charset)
                val builder = StringBuilder(text.length)
                val textLength = text.length
                // Leading lines that start in column 0 (the article's headword lines) are dropped.
                // From the first indented non-blank line on, every non-blank line is kept with
                // trailing whitespace removed, and blank lines vanish. For example, "cat\n
                // [m1]feline\n\n  [m1]pet\n" gives "  [m1]feline\n  [m1]pet".
                var skippingHeader = true
                // A leading byte order mark is skipped by starting at index 1.
                var index = if (textLength > 0 && text[0] == '\ufeff') 1 else 0
                var first = true
                while (index < textLength) {
                    var lineEnd = index
                    while (lineEnd < textLength && text[lineEnd] != '\n') {
                        lineEnd++
                    }
                    val next = if (lineEnd < textLength && text[lineEnd] == '\n') lineEnd + 1 else lineEnd
                    // An empty final segment after the last newline ends the loop.
                    if (index == lineEnd && next >= textLength) {
                        break
                    }
                    val line = text.substring(index, lineEnd)
                    val trimmed = line.trimEnd { it.isWhitespace() }
                    if (trimmed.length != 0) {
                        if (skippingHeader) {
                            if (line[0] != ' ' && line[0] != '\t') {
                                index = next
                                continue
                            }
                            skippingHeader = false
                        }
                        if (!first) {
                            builder.append('\n')
                        }
                        builder.append(trimmed)
                        first = false
                    }
                    index = next
                }
                return builder.toString()
            }
            Failures.report((store.primary as ReSearchApplication).getString(R.string.error_file_not_found, path))
            return null
        }
    }

    /**
     * Type 7 holds a StateFlowImpl and its read-only view. Types 11 and 24 hold two empty
     * containers, and type 25 holds the pending-node list used by dispatch. Any other type,
     * including 3 through the bridge constructor, gets a CacheStoreNodeProvider over this
     * instance.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            7 -> {
                // The version starts at Int.MIN_VALUE, and emit raises it by one per call.
                val flow = StateFlowImpl(Versioned(Int.MIN_VALUE, null))
                primary = flow
                secondary = flow.asStateFlow()
            }
            11 -> {
                primary = IntListBuffer(0)
                secondary = IntListBuffer(0)
            }
            24 -> {
                primary = ObjectMap()
                secondary = ObjectMap()
            }
            25 -> primary = ObjectVector(0, arrayOfNulls<UiNode>(16))
            else -> primary = CacheStoreNodeProvider(this)
        }
    }

    /**
     * Sets only the type; both slots stay null.
     */
    constructor(type: Int, marker: Boolean) {
        this.type = type
    }

    constructor(documents: DocumentStore, client: OkHttpClient) {
        type = 9
        primary = documents
        secondary = client
    }

    /** DatasetRepository's source checker (type 9) over its FileCache and options: the folder is listed through the cache. */
    constructor(fileCache: FileCache, options: RuntimeOptions) : this(DocumentStore { fileCache.listFiles(it) }, options.client)

    /**
     * Type 13 pairs IndexSettings with a view of Dispatchers.Default limited to one parallel task,
     * so work sent there runs one block at a time. Other types hold the application and the
     * LockedCache that encodingFor reads.
     */
    constructor(app: ReSearchApplication, type: Int) {
        this.type = type
        when (type) {
            13 -> {
                primary = IndexSettings(8, app)
                secondary = Dispatchers.Default.limitedParallelism(1)
            }
            else -> {
                primary = app
                secondary = LockedCache(26)
            }
        }
    }

    /**
     * Type 5 change list. Changes from source's primary are copied into new Change objects, so
     * later edits to one list's changes do not reach the other. Secondary starts empty and is
     * filled by record.
     */
    constructor(source: CacheStore?) {
        type = 5
        primary = ObjectVector(0, arrayOfNulls<Change>(16))
        secondary = ObjectVector(0, arrayOfNulls<Change>(16))
        if (source != null) {
            val changes = source.primary as ObjectVector?
            if (changes != null) {
                val items = changes.content
                val size = changes.size
                for (index in 0 until size) {
                    val change = items[index] as Change
                    (primary as ObjectVector).add(
                        Change(change.start, change.end, change.originalStart, change.originalEnd)
                    )
                }
            }
        }
    }

    /**
     * Type 20: primary is the node, and secondary is the holder from UiHelpers.holdState that
     * currentState reads back.
     */
    constructor(node: UiNode, value: ModifierNode) {
        type = 20
        primary = node
        secondary = UiHelpers.holdState(value)
    }

    /**
     * Type 26 starts its AtomicState at 0; cancel aborts the task whenever that state is not 1.
     */
    constructor(task: PendingTask) {
        type = 26
        primary = task
        secondary = AtomicState(0)
    }

    /**
     * Type 6 keeps only the view and fetches the manager on the first obtainInputMethodManager
     * call. Other types wrap the lookup in a lazy with LazyThreadSafetyMode.NONE, which takes no
     * lock, so concurrent first reads can run the lookup more than once.
     */
    constructor(view: View, type: Int) {
        this.type = type
        when (type) {
            6 -> primary = view
            else -> {
                primary = view
                val initializer = InputMethodManagerLookup(15, this)
                secondary = lazy(LazyThreadSafetyMode.NONE, initializer)
            }
        }
    }

    constructor(session: ContentCaptureSession, view: View) {
        type = 8
        secondary = session
        primary = view
    }

    constructor(type: Int, primary: Any?, secondary: Any?) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
    }

    constructor(mapper: KeyMapper) {
        type = 21
        primary = mapper
        secondary = ObjectIntMap()
    }

    /**
     * Type 16: both markers are taken from the owner's layout anchors at construction time and are
     * not refreshed afterwards.
     */
    constructor(source: SelectionSource) {
        type = 16
        val owner = source.owner as SelectionOwner
        primary = StartMarker(source, owner.layout().startAnchor())
        secondary = EndMarker(source, owner.layout().endAnchor(), -1L, true)
    }

    /**
     * Type 17 copies colors and stops into parallel arrays sized by colors, so stops must hold at
     * least as many items. The two- and three-value constructors below spread the stops evenly
     * over 0 to 1.
     */
    constructor(colors: ArrayList<*>, stops: ArrayList<*>) {
        type = 17
        val size = colors.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        for (index in 0 until size) {
            (primary as IntArray)[index] = colors[index] as Int
            (secondary as FloatArray)[index] = stops[index] as Float
        }
    }

    constructor(start: Int, end: Int) {
        type = 17
        primary = intArrayOf(start, end)
        secondary = floatArrayOf(0.0f, 1.0f)
    }

    constructor(start: Int, middle: Int, end: Int) {
        type = 17
        primary = intArrayOf(start, middle, end)
        secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Type 2: perform hands each action to the controller kept in secondary.
     */
    constructor(controller: InputController) {
        type = 2
        secondary = controller
        primary = InputScope(controller)
    }

    /**
     * Type 28: dispose runs the task kept in secondary.
     */
    constructor(task: ScheduledTask, owner: CacheStore) {
        type = 28
        secondary = task
        primary = owner
    }

    /**
     * this(3) first stores a CacheStoreNodeProvider in primary; the bridge then fills secondary,
     * which createNodeInfo reads.
     */
    constructor(bridge: AccessibilityBridge) : this(3) {
        secondary = bridge
    }

    fun clear() {
        (primary as ObjectVector).clear()
    }

    fun createNodeInfo(virtualViewId: Int): NodeInfoCompat? {
        // Fixed lower bound for the progress scroll checks below. Forward and backward
        // availability is measured against 0, not against a range start.
        val rangeStart: Number = 0.0f
        val bridge = secondary as AccessibilityBridge
        val manager = bridge.accessibilityManager
        val view = bridge.view
        var result: NodeInfoCompat?
        if (view.getComposeViewContext().lifecycleOwner.lifecycle().state == LifecycleStage.DESTROYED) {
            // Once the view's lifecycle is destroyed, no semantics are read: an empty node info is
            // returned while accessibility is off, and null while it is on.
            if (!manager.isEnabled) {
                val info = AccessibilityNodeInfo.obtain()
                result = NodeInfoCompat(info)
            } else {
                result = null
            }
        } else {
            // An id that is not among the visible nodes follows the same rule as a destroyed view.
            val entry = bridge.visibleNodes().get(virtualViewId) as SemanticsEntry?
            if (entry != null) {
                val node = entry.node
                val unmerged = node.unmergedConfig()
                val layoutNode = node.layoutNode
                val sensitive = unmerged.props.get(SemKeys.SENSITIVE) == true
                // From API 34 on, a sensitive node is withheld (null) from requests that do not
                // come from an accessibility tool. Below 34 this check never hides the node.
                if (sensitive && (if (Build.VERSION.SDK_INT >= 34) !AccessibilityApi34.isRequestFromAccessibilityTool(manager) else false)) {
                    result = null
                } else {
                    val info = AccessibilityNodeInfo.obtain()
                    val nodeInfo = NodeInfoCompat(info)
                    result = nodeInfo
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 34) {
                        AccessibilityApi34.setDataSensitive(info, sensitive)
                    } else {
                        // Before API 34 the sensitive flag lives in bit 0x40 of an integer in the
                        // extras. The bit is cleared, then set again only when sensitive, so 0x45
                        // becomes 0x05 for a non-sensitive node and stays 0x45 for a sensitive
                        // one.
                        val extras = info.extras
                        if (extras != null) {
                            extras.putInt(
                                "androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY",
                                extras.getInt("androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY", 0) and
                                    0x40.inv() or (if (sensitive) 64 else 0)
                            )
                        }
                    }
                    // The root id -1 is parented to the host view's accessibility parent. Any
                    // other node gets its semantics parent's id, with the semantics root mapped to
                    // -1 so it points at the host view.
                    if (virtualViewId == -1) {
                        val parentForAccessibility = view.parentForAccessibility
                        val parentView = if (parentForAccessibility is View) parentForAccessibility else null
                        nodeInfo.parentId = -1
                        info.setParent(parentView)
                    } else {
                        val parent = node.parent()
                        val parentId: Number? = if (parent != null) parent.id else null
                        // A non-root node without a parent stops the call through error, which
                        // throws IllegalStateException.
                        if (parentId == null) {
                            error("semanticsNode $virtualViewId has null parent")
                            return null
                        }
                        var id = parentId.toInt()
                        if (id == view.getSemanticsOwner().rootNode().id) {
                            id = -1
                        }
                        nodeInfo.parentId = id
                        info.setParent(view, id)
                    }
                    nodeInfo.virtualId = virtualViewId
                    info.setSource(view, virtualViewId)
                    info.setBoundsInScreen(bridge.boundsOf(entry))
                    val drawingOrder = bridge.drawingOrder
                    val labelActionIds = bridge.labelActionIds
                    val resources = view.context.resources
                    // Class names are set in sequence and the last one wins: View, then EditText,
                    // then TextView. A node with both text keys therefore ends as TextView, and
                    // role, progress, scroll and CLASS_NAME may replace the name again later.
                    nodeInfo.setClassName("android.view.View")
                    val config = node.config
                    val props = config.props
                    if (props.contains(SemKeys.EDITABLE_TEXT)) {
                        nodeInfo.setClassName("android.widget.EditText")
                    }
                    if (props.contains(SemKeys.TEXT)) {
                        nodeInfo.setClassName("android.widget.TextView")
                    }
                    val role = props.get(SemKeys.ROLE) as RoleValue?
                    if (role != null) {
                        val roleValue = role.value
                        // Role details apply only to fake nodes or nodes whose childrenOf(4, node)
                        // list is empty. Roles 4 and 2 get a role description string from
                        // resources. Other roles set a class name, but role 5 does so only for an
                        // unmerged leaf or a merging node.
                        if (node.isFake() || SemanticsItem.childrenOf(4, node).isEmpty()) {
                            if (roleValue == 4) {
                                val description = resources.getString(R.string.tab)
                                info.extras.putCharSequence("AccessibilityNodeInfo.roleDescription", description)
                            } else if (roleValue == 2) {
                                val description = resources.getString(R.string.switch_role)
                                info.extras.putCharSequence("AccessibilityNodeInfo.roleDescription", description)
                            } else {
                                val className = UiHelpers.roleClassName(roleValue)
                                if (roleValue != 5 || node.isUnmergedLeaf() || config.isMergingDescendants) {
                                    nodeInfo.setClassName(className)
                                }
                            }
                        }
                    }
                    info.setPackageName(view.context.packageName)
                    info.setImportantForAccessibility(Checks.importance(node))
                    // Below API 34 every request is treated as coming from a tool, so sensitive
                    // children are never hidden there.
                    val fromTool = if (sdk >= 34) AccessibilityApi34.isRequestFromAccessibilityTool(manager) else true
                    val children = SemanticsItem.childrenOf(4, node)
                    var order = 0
                    for (index in 0 until children.size) {
                        val child = children[index] as SemanticsItem
                        val nodes = bridge.visibleNodes()
                        val childId = child.id
                        if (nodes.contains(childId)) {
                            // A child backed by an embedded Android view holder aborts the whole
                            // call with null after Failures.invalidChild.
                            if (view.`getAndroidViewsHandler$ui`().getLayoutNodeToHolder().get(child.layoutNode) != null) {
                                Failures.invalidChild()
                                return null
                            }
                            if (childId != -1) {
                                val childEntry = bridge.visibleNodes().get(childId) as SemanticsEntry?
                                val childNode = childEntry?.node
                                val childSensitive = if (childNode != null) {
                                    childNode.unmergedConfig().props.get(SemKeys.SENSITIVE) == true
                                } else {
                                    false
                                }
                                // Sensitive children are left out for non-tool requests but still
                                // take a drawing-order slot. The order therefore counts every
                                // visible child whose id is not -1.
                                if (fromTool || !childSensitive) {
                                    info.addChild(view, childId)
                                }
                                drawingOrder.put(childId, order)
                                order++
                            }
                        }
                    }
                    val focusedId = bridge.accessibilityFocusedId
                    val platformInfo = nodeInfo.info
                    // Exactly one of the two focus actions is added, matching whether this id
                    // holds accessibility focus.
                    if (virtualViewId == focusedId) {
                        platformInfo.setAccessibilityFocused(true)
                        nodeInfo.addAction(ActionCompat.CLEAR_FOCUS)
                    } else {
                        platformInfo.setAccessibilityFocused(false)
                        nodeInfo.addAction(ActionCompat.FOCUS)
                    }
                    // Annotated text is rebuilt as a SpannableString. Each styled range gets
                    // color, size, style, decoration, scale, locale and background spans, all set
                    // with the same flag 33.
                    val annotated = SemanticsHelpers.annotatedText(node)
                    val spannable: SpannableString?
                    if (annotated != null) {
                        view.getFontFamilyResolver()
                        val density = view.getDensity()
                        val cache = bridge.spanCache
                        val text = annotated.text
                        val annotations = annotated.annotations
                        val styled = SpannableString(text)
                        val styles = annotated.styles
                        if (styles != null) {
                            for (index in 0 until styles.size) {
                                val range = styles[index] as RangeItem
                                val style = range.item as TextStyleSpan
                                val start = range.start
                                val end = range.end
                                val color = style.color.color()
                                val fontSize = style.fontSize
                                val weight = style.weight
                                val fontStyle = style.fontStyle
                                val scale = style.scale
                                val locale = style.locale
                                val background = style.background
                                val decoration = style.decoration
                                val provider = style.color
                                SpanUtils.setColor(
                                    styled,
                                    (if (ColorValues.equal(color, provider.color())) provider
                                    else if (color != 16L) FixedColor(color)
                                    else NoColor.INSTANCE).color(),
                                    start, end
                                )
                                SpanUtils.setFontSize(styled, fontSize, density, start, end)
                                // A StyleSpan is added only when weight or font style is set. A
                                // missing weight counts as normal, a weight at or above bold
                                // counts as bold, and fontStyle value 1 counts as italic; the
                                // combination picks style 3, 1, 2 or 0.
                                if (weight != null || fontStyle != null) {
                                    val effectiveWeight = weight ?: FontWeightValue.NORMAL
                                    val italicFlag = if (fontStyle != null) fontStyle.value else 0
                                    val bold = FontWeightValue.BOLD
                                    val isBold = effectiveWeight.weight.compareTo(bold.weight) >= 0
                                    val isItalic = italicFlag == 1
                                    val typeface = if (isItalic && isBold) 3 else if (isBold) 1 else if (isItalic) 2 else 0
                                    styled.setSpan(StyleSpan(typeface), start, end, 33)
                                }
                                if (decoration != null) {
                                    val mask = decoration.mask
                                    // (mask or bit) == mask tests whether that bit is set, so mask
                                    // 3 adds both an underline and a strikethrough.
                                    if ((mask or 1) == mask) {
                                        styled.setSpan(UnderlineSpan(), start, end, 33)
                                    }
                                    if ((mask or 2) == mask) {
                                        styled.setSpan(StrikethroughSpan(), start, end, 33)
                                    }
                                }
                                if (scale != null) {
                                    styled.setSpan(ScaleXSpan(scale.scaleX), start, end, 33)
                                }
                                SpanUtils.setLocale(styled, locale, start, end)
                                // A background equal to 16L adds no background span.
                                if (background != 16L) {
                                    styled.setSpan(BackgroundColorSpan(NodeUtils.toArgb(background)), start, end, 33)
                                }
                            }
                        }
                        val length = text.length
                        val ttsRanges: List<*>
                        // Only verbatim annotations that overlap the text's range become TtsSpans.
                        if (annotations != null) {
                            val filtered = ArrayList<Any?>(annotations.size)
                            for (index in 0 until annotations.size) {
                                val item = annotations[index]
                                val range = item as RangeItem
                                if (range.item is VerbatimAnnotation && SpanRanges.intersects(0, length, range.start, range.end)) {
                                    filtered.add(item)
                                }
                            }
                            ttsRanges = filtered
                        } else {
                            ttsRanges = emptyList<Any?>()
                        }
                        for (index in 0 until ttsRanges.size) {
                            val range = ttsRanges[index] as RangeItem
                            val annotation = range.item as VerbatimAnnotation?
                            val start = range.start
                            val end = range.end
                            if (annotation !is VerbatimAnnotation) {
                                throw NoWhenBranchMatchedException()
                                return null
                            }
                            styled.setSpan(TtsSpan.VerbatimBuilder(annotation.verbatim).build(), start, end, 33)
                        }
                        val urlLength = text.length
                        var urlRanges: List<*> = emptyList<Any?>()
                        if (annotations != null) {
                            val filtered = ArrayList<Any?>(annotations.size)
                            urlRanges = filtered
                            for (index in 0 until annotations.size) {
                                val item = annotations[index]
                                val range = item as RangeItem
                                if (range.item is UrlAnnotationItem && SpanRanges.intersects(0, urlLength, range.start, range.end)) {
                                    filtered.add(item)
                                }
                            }
                        }
                        for (index in 0 until urlRanges.size) {
                            val range = urlRanges[index] as RangeItem
                            val annotation = range.item as UrlAnnotationItem
                            val start = range.start
                            val end = range.end
                            // URL and click spans are cached in weak maps keyed by annotation or
                            // range, so repeated calls reuse the same span objects while their
                            // keys stay reachable.
                            val urlSpans = cache.urlSpans as WeakHashMap<Any?, Any?>
                            var span = urlSpans.get(annotation)
                            if (span == null) {
                                span = URLSpan(annotation.url)
                                urlSpans.put(annotation, span)
                            }
                            styled.setSpan(span as URLSpan, start, end, 33)
                        }
                        val links = annotated.links(text.length)
                        for (index in 0 until links.size) {
                            val range = links[index] as RangeItem
                            val start = range.start
                            val item = range.item
                            val end = range.end
                            // Empty link ranges are skipped. A UrlLink gets a cached URLSpan, and
                            // any other link gets a cached LinkClickSpan keyed by its range.
                            if (start != end) {
                                val link = item as LinkItem
                                if (link is UrlLink) {
                                    val key = RangeItem(start, end, link)
                                    val linkSpans = cache.linkUrlSpans as WeakHashMap<Any?, Any?>
                                    var span = linkSpans.get(key)
                                    if (span == null) {
                                        span = URLSpan(link.url)
                                        linkSpans.put(key, span)
                                    }
                                    styled.setSpan(span as URLSpan, start, end, 33)
                                } else {
                                    val clickSpans = cache.clickSpans as WeakHashMap<Any?, Any?>
                                    var span = clickSpans.get(range)
                                    if (span == null) {
                                        span = LinkClickSpan(link)
                                        clickSpans.put(range, span)
                                    }
                                    styled.setSpan(span as ClickableSpan, start, end, 33)
                                }
                            }
                        }
                        spannable = AccessibilityBridge.trimToLimit(styled) as SpannableString
                    } else {
                        spannable = null
                    }
                    platformInfo.setText(spannable)
                    val errorKey = SemKeys.ERROR
                    if (props.contains(errorKey)) {
                        info.setContentInvalid(true)
                        info.setError(props.get(errorKey) as CharSequence?)
                    }
                    platformInfo.setStateDescription(SemanticsHelpers.stateDescription(node, resources))
                    info.setCheckable(SemanticsHelpers.isCheckable(node))
                    // Toggle states other than On and Off leave the checked state untouched.
                    val toggle = props.get(SemKeys.TOGGLE_STATE) as ToggleValue?
                    if (toggle != null) {
                        if (toggle == ToggleValue.On) {
                            platformInfo.setChecked(true)
                        } else if (toggle == ToggleValue.Off) {
                            platformInfo.setChecked(false)
                        }
                    }
                    val selected = props.get(SemKeys.SELECTED) as Boolean?
                    if (selected != null) {
                        // A selected node with role 4 reports selection, while any other role
                        // reports the same flag as checked.
                        if (role != null && role.value == 4) {
                            info.setSelected(selected)
                        } else {
                            platformInfo.setChecked(selected)
                        }
                    }
                    // The content description is set unless the node merges descendants and has
                    // children, and only the first description is used.
                    if (!config.isMergingDescendants || SemanticsItem.childrenOf(4, node).isEmpty()) {
                        val descriptions = props.get(SemKeys.CONTENT_DESCRIPTION) as List<*>?
                        info.setContentDescription(if (descriptions != null) descriptions.firstOrNull() as String? else null)
                    }
                    val testTag = props.get(SemKeys.TEST_TAG) as String?
                    if (testTag != null) {
                        // Walks up from the node, itself included, to the nearest item whose
                        // config sets RESOURCE_ID_FROM_TAG, and uses that value. When none is
                        // found, the tag is not exposed as a resource name.
                        var current: SemanticsItem? = node
                        while (true) {
                            val useTag: Boolean
                            if (current != null) {
                                val currentConfig = current.config
                                val key = SemKeysExtra.RESOURCE_ID_FROM_TAG
                                if (!currentConfig.props.contains(key)) {
                                    current = current.parent()
                                    continue
                                }
                                useTag = currentConfig.valueOf(key) as Boolean
                            } else {
                                useTag = false
                            }
                            if (useTag) {
                                info.setViewIdResourceName(testTag)
                            }
                            break
                        }
                    }
                    if (props.get(SemKeys.HEADING) as Unit? != null) {
                        platformInfo.setHeading(true)
                    }
                    if (props.get(SemKeys.TEXT_ENTRY_KEY) as Unit? != null) {
                        info.setTextEntryKey(true)
                    }
                    // drawingOrder is filled while the parent's info is built, so -1 means this
                    // child was requested first, and only a warning is logged.
                    if (virtualViewId != -1) {
                        val drawingIndex = drawingOrder.get(node.id)
                        if (drawingIndex != -1) {
                            info.setDrawingOrder(drawingIndex)
                        } else {
                            Log.w(
                                "AccessibilityDelegate",
                                "Drawing order is not available, was AccessibilityNodeInfo requested for a child node before its parent?"
                            )
                        }
                    }
                    info.setPassword(props.contains(SemKeys.PASSWORD))
                    info.setEditable(props.get(SemKeys.EDITABLE) == true)
                    val maxLength = props.get(SemKeys.MAX_TEXT_LENGTH) as Int?
                    info.setMaxTextLength(if (maxLength != null) maxLength else -1)
                    info.setEnabled(SemanticsHelpers.isEnabled(node))
                    val focusedKey = SemKeys.FOCUSED
                    info.setFocusable(props.contains(focusedKey))
                    // A focusable node gets one of two actions depending on whether it holds input
                    // focus, and a focused one also becomes the bridge's inputFocusedId.
                    if (info.isFocusable) {
                        info.setFocused(config.valueOf(focusedKey) as Boolean)
                        if (info.isFocused) {
                            platformInfo.addAction(2)
                            bridge.inputFocusedId = virtualViewId
                        } else {
                            platformInfo.addAction(1)
                        }
                    }
                    platformInfo.setVisibleToUser(!Checks.isHidden(node))
                    val owner: SemanticsItem
                    // A fake node is checked against its parent's coordinator, and a transparent
                    // coordinator hides the node from the user.
                    if (node.isFake()) {
                        owner = node.parent()!!
                    } else {
                        owner = node
                    }
                    if (owner.coordinator().isTransparent()) {
                        platformInfo.setVisibleToUser(false)
                    }
                    val liveRegion = props.get(SemKeys.LIVE_REGION) as LiveRegionMode?
                    if (liveRegion != null) {
                        val mode = liveRegion.value
                        // Mode 1 maps to 2, and every other mode, 0 included, maps to 1.
                        info.setLiveRegion(if (mode == 0 || mode != 1) 1 else 2)
                    }
                    platformInfo.setClickable(false)
                    val click = props.get(SemActions.CLICK) as LabeledAction?
                    if (click != null) {
                        val isSelected = props.get(SemKeys.SELECTED) == true
                        // selectable is true for roles 4 and 3. Such a node is clickable only
                        // while it is not selected, whereas other roles are clickable whenever a
                        // click action exists.
                        val selectable = !((role == null || role.value != 4) && (role == null || role.value != 3))
                        platformInfo.setClickable(!selectable || selectable && !isSelected)
                        // The click action is added only when the node is enabled and was just
                        // marked clickable.
                        if (SemanticsHelpers.isEnabled(node) && info.isClickable) {
                            nodeInfo.addAction(ActionCompat(null, 16, click.label, null))
                        }
                    }
                    platformInfo.setLongClickable(false)
                    val longClick = props.get(SemActions.LONG_CLICK) as LabeledAction?
                    if (longClick != null) {
                        platformInfo.setLongClickable(true)
                        if (SemanticsHelpers.isEnabled(node)) {
                            nodeInfo.addAction(ActionCompat(longClick.label, 32))
                        }
                    }
                    val copy = ConfigLookup.getOrNull(config, SemActions.COPY) as LabeledAction?
                    if (copy != null) {
                        nodeInfo.addAction(ActionCompat(copy.label, 16384))
                    }
                    if (SemanticsHelpers.isEnabled(node)) {
                        val setText = ConfigLookup.getOrNull(config, SemActions.SET_TEXT) as LabeledAction?
                        if (setText != null) {
                            nodeInfo.addAction(ActionCompat(setText.label, 2097152))
                        }
                        val imeAction = ConfigLookup.getOrNull(config, SemActions.IME_ACTION) as LabeledAction?
                        if (imeAction != null) {
                            nodeInfo.addAction(ActionCompat(imeAction.label, android.R.id.accessibilityActionImeEnter))
                        }
                        val cut = ConfigLookup.getOrNull(config, SemActions.CUT) as LabeledAction?
                        if (cut != null) {
                            nodeInfo.addAction(ActionCompat(cut.label, 65536))
                        }
                        val paste = ConfigLookup.getOrNull(config, SemActions.PASTE) as LabeledAction?
                        if (paste != null && info.isFocused) {
                            val clipDescription = view.getClipboardManager_2().nativeClipboard().primaryClipDescription
                            if (if (clipDescription != null) clipDescription.hasMimeType("text/*") else false) {
                                nodeInfo.addAction(ActionCompat(paste.label, 32768))
                            }
                        }
                    }
                    val textValue = AccessibilityBridge.textOf(node)
                    // The selection, movement actions and granularities apply only to nodes with
                    // non-empty text.
                    if (textValue != null && textValue.length != 0) {
                        info.setTextSelection(bridge.selectionStart(node), bridge.selectionEnd(node))
                        val setSelection = ConfigLookup.getOrNull(config, SemActions.SET_SELECTION) as LabeledAction?
                        val label = if (setSelection != null) setSelection.label else null
                        nodeInfo.addAction(ActionCompat(label, 131072))
                        platformInfo.addAction(256)
                        platformInfo.addAction(512)
                        platformInfo.setMovementGranularities(11)
                        // Bits 0x14 are OR-ed into the granularities for text that has a layout
                        // and no content description and is either not editable or focused. They
                        // are withheld when the nearest merging ancestor with editable text exists
                        // and is not focused.
                        val descriptions = ConfigLookup.getOrNull(config, SemKeys.CONTENT_DESCRIPTION) as List<*>?
                        if ((descriptions == null || descriptions.isEmpty()) && props.contains(SemActions.TEXT_LAYOUT) &&
                            (!props.contains(SemKeys.EDITABLE_TEXT) || ConfigLookup.getOrNull(config, focusedKey) == true)
                        ) {
                            var ancestor = layoutNode.parent()
                            while (true) {
                                if (ancestor != null) {
                                    val ancestorConfig = ancestor.semanticsConfig()
                                    if (ancestorConfig == null || !ancestorConfig.isMergingDescendants) {
                                        ancestor = ancestor.parent()
                                        continue
                                    }
                                    if (!ancestorConfig.props.contains(SemKeys.EDITABLE_TEXT)) {
                                        ancestor = ancestor.parent()
                                        continue
                                    }
                                } else {
                                    ancestor = null
                                }
                                if (ancestor != null) {
                                    val ancestorConfig = ancestor.semanticsConfig()
                                    val ancestorFocused = if (ancestorConfig != null) {
                                        ancestorConfig.props.get(SemKeys.FOCUSED) == true
                                    } else {
                                        false
                                    }
                                    if (!ancestorFocused) {
                                        break
                                    }
                                }
                                platformInfo.setMovementGranularities(info.movementGranularities or 0x14)
                                break
                            }
                        }
                    }
                    // Lists the extra data keys that may be requested for this node. The character
                    // location key needs non-empty text and a text layout, and the four shape keys
                    // need a SHAPE entry.
                    val extraKeys = ArrayList<String>()
                    extraKeys.add("androidx.compose.ui.semantics.id")
                    val currentText = nodeInfo.getText()
                    if (currentText != null && currentText.length != 0 && props.contains(SemActions.TEXT_LAYOUT)) {
                        extraKeys.add("android.view.accessibility.extra.DATA_TEXT_CHARACTER_LOCATION_KEY")
                    }
                    if (props.contains(SemKeys.TEST_TAG)) {
                        extraKeys.add("androidx.compose.ui.semantics.testTag")
                    }
                    if (props.contains(SemKeys.SHAPE)) {
                        extraKeys.add("androidx.compose.ui.semantics.shapeType")
                        extraKeys.add("androidx.compose.ui.semantics.shapeRect")
                        extraKeys.add("androidx.compose.ui.semantics.shapeCorners")
                        extraKeys.add("androidx.compose.ui.semantics.shapeRegion")
                    }
                    info.setAvailableExtraData(extraKeys)
                    val progress = ConfigLookup.getOrNull(config, SemKeys.PROGRESS) as ProgressInfo?
                    if (progress != null) {
                        val current = progress.current
                        val range = progress.range
                        val setProgressKey = SemActions.SET_PROGRESS
                        if (props.contains(setProgressKey)) {
                            nodeInfo.setClassName("android.widget.SeekBar")
                        } else {
                            nodeInfo.setClassName("android.widget.ProgressBar")
                        }
                        // Indeterminate progress gets no range info but keeps its class name.
                        if (progress != ProgressInfo.INDETERMINATE) {
                            info.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(1, 0.0f, range.upper, current))
                        }
                        // The scroll actions need a settable, enabled progress. With an upper
                        // bound of 100, current 30 allows both directions, 100 only backward and 0
                        // only forward.
                        if (props.contains(setProgressKey) && SemanticsHelpers.isEnabled(node)) {
                            val upper = (range.upperBound() as Number).toFloat()
                            val lower = rangeStart.toFloat()
                            if (current < (if (upper < lower) lower else upper)) {
                                nodeInfo.addAction(ActionCompat.SCROLL_FORWARD)
                            }
                            val lowerAgain = rangeStart.toFloat()
                            val upperAgain = (range.upperBound() as Number).toFloat()
                            if (current > (if (lowerAgain > upperAgain) upperAgain else lowerAgain)) {
                                nodeInfo.addAction(ActionCompat.SCROLL_BACKWARD)
                            }
                        }
                    }
                    if (SemanticsHelpers.isEnabled(node)) {
                        val setProgress = node.config.props.get(SemActions.SET_PROGRESS) as LabeledAction?
                        if (setProgress != null) {
                            nodeInfo.addAction(
                                ActionCompat(null, android.R.id.accessibilityActionSetProgress, setProgress.label, null)
                            )
                        }
                    }
                    // An explicit collection info wins. Otherwise the children of a selectable
                    // group that carry SELECTED are reported as one row or one column, so three
                    // such children in a row give 1 by 3.
                    val collection = node.unmergedConfig().props.get(SemKeys.COLLECTION_INFO) as CollectionSpec?
                    if (collection != null) {
                        platformInfo.setCollectionInfo(
                            AccessibilityNodeInfo.CollectionInfo.obtain(collection.rows, collection.columns, false, 0)
                        )
                    } else {
                        val selectableChildren = ArrayList<Any?>()
                        if (node.unmergedConfig().props.get(SemKeys.SELECTABLE_GROUP) != null) {
                            val groupChildren = SemanticsItem.childrenOf(4, node)
                            for (index in 0 until groupChildren.size) {
                                val child = groupChildren[index] as SemanticsItem
                                if (child.unmergedConfig().props.contains(SemKeys.SELECTED)) {
                                    selectableChildren.add(child)
                                }
                            }
                        }
                        if (!selectableChildren.isEmpty()) {
                            val isRow = CollectionHelpers.isRow(selectableChildren)
                            platformInfo.setCollectionInfo(
                                AccessibilityNodeInfo.CollectionInfo.obtain(
                                    if (isRow) 1 else selectableChildren.size,
                                    if (isRow) selectableChildren.size else 1, false, 0
                                )
                            )
                        }
                    }
                    CollectionHelpers.setItemInfo(nodeInfo, node)
                    // Scrolling needs both an axis and a scrollBy action. The class name becomes a
                    // scroll view only when neither collection info nor a selectable group is
                    // present.
                    val horizontal = ConfigLookup.getOrNull(node.mergedConfig(), SemKeys.HORIZONTAL_SCROLL) as ScrollAxis?
                    val scrollBy = ConfigLookup.getOrNull(node.mergedConfig(), SemActions.SCROLL_BY) as LabeledAction?
                    if (horizontal != null && scrollBy != null) {
                        if (node.unmergedConfig().props.get(SemKeys.COLLECTION_INFO) == null) {
                            if (node.unmergedConfig().props.get(SemKeys.SELECTABLE_GROUP) == null) {
                                nodeInfo.setClassName("android.widget.HorizontalScrollView")
                            }
                        }
                        if ((horizontal.maxValue() as Number).toFloat() > 0.0f) {
                            platformInfo.setScrollable(true)
                        }
                        if (SemanticsHelpers.isEnabled(node)) {
                            val canForward = AccessibilityBridge.canScrollForward(horizontal)
                            val rtl = Direction.Rtl
                            // In right-to-left layouts, forward is paired with scroll left and
                            // backward with scroll right.
                            if (canForward) {
                                nodeInfo.addAction(ActionCompat.SCROLL_FORWARD)
                                nodeInfo.addAction(if (layoutNode.layoutDirection == rtl) ActionCompat.SCROLL_LEFT else ActionCompat.SCROLL_RIGHT)
                            }
                            if (AccessibilityBridge.canScrollBackward(horizontal)) {
                                nodeInfo.addAction(ActionCompat.SCROLL_BACKWARD)
                                nodeInfo.addAction(if (layoutNode.layoutDirection == rtl) ActionCompat.SCROLL_RIGHT else ActionCompat.SCROLL_LEFT)
                            }
                        }
                    }
                    val vertical = ConfigLookup.getOrNull(node.mergedConfig(), SemKeys.VERTICAL_SCROLL) as ScrollAxis?
                    if (vertical != null && scrollBy != null) {
                        if (node.unmergedConfig().props.get(SemKeys.COLLECTION_INFO) == null) {
                            if (node.unmergedConfig().props.get(SemKeys.SELECTABLE_GROUP) == null) {
                                nodeInfo.setClassName("android.widget.ScrollView")
                            }
                        }
                        if ((vertical.maxValue() as Number).toFloat() > 0.0f) {
                            platformInfo.setScrollable(true)
                        }
                        if (SemanticsHelpers.isEnabled(node)) {
                            if (AccessibilityBridge.canScrollForward(vertical)) {
                                nodeInfo.addAction(ActionCompat.SCROLL_FORWARD)
                                nodeInfo.addAction(ActionCompat.SCROLL_DOWN)
                            }
                            if (AccessibilityBridge.canScrollBackward(vertical)) {
                                nodeInfo.addAction(ActionCompat.SCROLL_BACKWARD)
                                nodeInfo.addAction(ActionCompat.SCROLL_UP)
                            }
                        }
                    }
                    NodeInfoHelpers.populate(nodeInfo, node)
                    platformInfo.setPaneTitle(ConfigLookup.getOrNull(node.mergedConfig(), SemKeys.PANE_TITLE) as CharSequence?)
                    if (SemanticsHelpers.isEnabled(node)) {
                        val expand = ConfigLookup.getOrNull(node.mergedConfig(), SemActions.EXPAND) as LabeledAction?
                        if (expand != null) {
                            nodeInfo.addAction(ActionCompat(expand.label, 262144))
                        }
                        val collapse = ConfigLookup.getOrNull(node.mergedConfig(), SemActions.COLLAPSE) as LabeledAction?
                        if (collapse != null) {
                            nodeInfo.addAction(ActionCompat(collapse.label, 524288))
                        }
                        val dismiss = ConfigLookup.getOrNull(node.mergedConfig(), SemActions.DISMISS) as LabeledAction?
                        if (dismiss != null) {
                            nodeInfo.addAction(ActionCompat(dismiss.label, 1048576))
                        }
                        val merged = node.mergedConfig()
                        val customKey = SemActions.CUSTOM_ACTIONS
                        if (merged.props.contains(customKey)) {
                            val customActions = node.mergedConfig().valueOf(customKey) as List<*>
                            val actionCount = customActions.size
                            val actionIds = AccessibilityBridge.ACTION_IDS
                            // Throws IllegalStateException once the number of custom actions
                            // reaches the size of ACTION_IDS.
                            if (actionCount >= actionIds.size) {
                                val message = "Can't have more than " + actionIds.size + " custom actions for one widget"
                                throw IllegalStateException(message)
                            }
                            val labels = SparseObjects()
                            val ids = ObjectIntMaps.create()
                            if (SortedArrays.binarySearch(labelActionIds.keys, labelActionIds.size, virtualViewId) >= 0) {
                                val existing = labelActionIds.get(virtualViewId) as ObjectIntMap
                                var available = IntArray(16)
                                val source = actionIds.values
                                val count = actionIds.size
                                var sourceIndex = 0
                                var availableCount = 0
                                while (sourceIndex < count) {
                                    val actionId = source[sourceIndex]
                                    val nextCount = availableCount + 1
                                    if (available.size < nextCount) {
                                        available = Arrays.copyOf(available, Math.max(nextCount, available.size * 3 / 2))
                                    }
                                    available[availableCount] = actionId
                                    sourceIndex++
                                    availableCount = nextCount
                                }
                                val unassigned = ArrayList<Any?>()
                                if (customActions.size > 0) {
                                    TypeChecks.check(customActions[0])
                                    throw NullPointerException()
                                }
                                if (unassigned.size > 0) {
                                    TypeChecks.check(unassigned[0])
                                    if (availableCount > 0) {
                                        val firstId = available[0]
                                        throw NullPointerException()
                                    }
                                    throw IndexOutOfBoundsException("Index must be between 0 and size")
                                    return null
                                }
                            } else if (customActions.size > 0) {
                                TypeChecks.check(customActions[0])
                                actionIds.get(0)
                                throw NullPointerException()
                            }
                            bridge.actionLabels.put(virtualViewId, labels)
                            labelActionIds.put(virtualViewId, ids)
                        }
                    }
                    platformInfo.setScreenReaderFocusable(SemanticsHelpers.isScreenReaderFocusable(node, resources))
                    // -1 from traversalBefore or traversalAfter means no link; any other id sets
                    // the platform traversal link to that virtual node.
                    val before = bridge.traversalBefore.get(virtualViewId)
                    if (before != -1) {
                        UiHelpers.findHolderView(view.`getAndroidViewsHandler$ui`(), before)
                        platformInfo.setTraversalBefore(view, before)
                        bridge.addExtraData(virtualViewId, nodeInfo, bridge.extraDataKey, null)
                    }
                    val after = bridge.traversalAfter.get(virtualViewId)
                    if (after != -1) {
                        UiHelpers.findHolderView(view.`getAndroidViewsHandler$ui`(), after)
                        platformInfo.setTraversalAfter(view, after)
                    }
                    // A CLASS_NAME in the merged config overrides every class name set before it.
                    val className = ConfigLookup.getOrNull(node.mergedConfig(), SemKeysExtra.CLASS_NAME) as String?
                    if (className != null) {
                        nodeInfo.setClassName(className)
                    }
                }
            } else if (!manager.isEnabled) {
                val info = AccessibilityNodeInfo.obtain()
                result = NodeInfoCompat(info)
            } else {
                result = null
            }
        }
        // With caching on, the result, null included, is remembered for the ids holding
        // accessibility focus or input focus.
        if (bridge.cacheNodeInfo) {
            if (virtualViewId == bridge.accessibilityFocusedId) {
                bridge.focusedNodeInfo = result
            }
            if (virtualViewId == bridge.inputFocusedId) {
                bridge.inputFocusedNodeInfo = result
            }
        }
        return result
    }

    // Parses the dictionary into a temporary entry file, then sorts it into the final index
    suspend fun buildIndex(
        input: InputStream, target: File, onCount: (Int) -> Unit, onStatus: (String) -> Unit,
        onProgress: (Float) -> Unit, onEncoding: (TextEncoding) -> Unit
    ): Int {
        // Streams without mark support are wrapped, so the stream passed on supports mark and
        // reset.
        val buffered = if (input.markSupported()) input else BufferedInputStream(input)
        // Unsorted records go to a sibling file named after target plus .tmp. It is deleted in the
        // finally block whether sorting succeeds or fails, and delete errors are ignored.
        val temp = File(target.parent, target.name + ".tmp")
        val count: Int
        try {
            onStatus("Parsing file")
            // Progress runs from 0 to 0.5 while parsing and from 0.5 to 0.98 while sorting.
            onProgress(0.0f)
            count = parseEntries(buffered, temp, onCount, onProgress, onEncoding)
            onProgress(0.5f)
            onStatus("Sorting index")
            sortIndex(temp, target, count, onStatus, onProgress)
        } finally {
            try {
                temp.delete()
            } catch (e: Throwable) {
            }
        }
        // An exception from the final onCount is swallowed, so a failing callback cannot turn a
        // finished index into an error.
        try {
            onCount(count)
        } catch (e: Throwable) {
        }
        return count
    }

    fun dispatch() {
        val pending = primary as ObjectVector
        // Pending nodes are sorted with NodeDepthComparator and walked from the last slot down. A
        // node already reached through an ancestor's dispatchHierarchy has its flag cleared and is
        // skipped.
        Arrays.sort(pending.content, 0, pending.size, NodeDepthComparator.INSTANCE)
        var count = pending.size
        var buffer = secondary as Array<UiNode?>?
        if (buffer == null || buffer.size < count) {
            // The buffer grows to at least 16 slots, or to the pending count if that is larger.
            buffer = arrayOfNulls<UiNode>(Math.max(16, count))
        }
        // The buffer is detached from secondary during the walk, so a nested dispatch allocates
        // its own instead of overwriting slots still in use. Each slot is nulled as it is handled,
        // and the emptied buffer is stored back at the end.
        secondary = null
        for (index in 0 until count) {
            buffer[index] = pending.content[index] as UiNode?
        }
        pending.clear()
        count--
        while (-1 < count) {
            val node = buffer[count]!!
            if (node.needsPositionedDispatch) {
                dispatchHierarchy(node)
            }
            buffer[count] = null
            count--
        }
        secondary = buffer
    }

    suspend fun sortInBatches(input: File, output: File, count: Int, onStatus: (String) -> Unit, onProgress: (Float) -> Unit) {
        // Without settings, or when resolveConfig returns null, default limits apply. Their worker
        // argument is the available processors minus one, clamped to 1 or 2.
        val settings = primary as IndexSettings?
        val config = (if (settings != null) settings.resolveConfig(count.toLong()) else null)
            ?: CacheLimits(100000, 10000, (Runtime.getRuntime().availableProcessors() - 1).coerceIn(1, 2), 100L)
        val configRef = Ref.ObjectRef<Any?>()
        configRef.element = config
        val batchSize = IntRef(0)
        batchSize.element = config.batchSize
        val batches = ArrayList<File>()
        val processed = IntRef(0)
        val startTime = Ref.LongRef()
        startTime.element = System.currentTimeMillis()
        // Ceiling division: 250000 entries with a batch size of 100000 give 3 batches.
        val batchCount = (count + batchSize.element - 1) / batchSize.element
        try {
            // BatchSortTask adds its sorted files to batches. coroutineScope returns only after
            // every child it launched finishes, so all batch files exist before merging starts.
            coroutineScope(
                BatchSortTask(
                    input, onStatus, batches, onProgress, count, this, batchSize, configRef, batchCount, startTime,
                    processed, output, null
                )
            )
            onProgress(0.7f)
            onStatus("Merging " + batches.size + " batches")
            mergeBatches(batches, output, count, onStatus, onProgress)
            onProgress(0.98f)
        } finally {
            // Batch files are deleted whether merging succeeds, fails or is cancelled; delete
            // errors are ignored.
            for (file in batches) {
                try {
                    file.delete()
                } catch (e: Throwable) {
                }
            }
        }
    }

    suspend fun scanSources(uri: Uri, files: List<*>?, progress: Function1<*, *>): Result<Any?> =
        withContext(Dispatchers.IO) { DictionaryExtractJob(files as List<DocumentFileInfo>?, this@CacheStore, uri, progress as ((Any?) -> Any?)?).run() }

    /**
     * The body at key (a URL) fetched with the source checker's client (type 9): each try bounded by timeoutMillis (none
     * when null), tried again up to retries times after a failure (SuspendContinuation is its frame).
     */
    @JvmName("fetch")
    suspend fun fetch(key: String, timeoutMillis: Long?, retries: Int?): Result<ByteArray> = withContext(Dispatchers.IO) {
        val base = secondary as OkHttpClient
        // A timeout builds a derived client with callTimeout; OkHttp's newBuilder shares the base
        // client's connection pool and dispatcher. Without a timeout, the base client is used as
        // is.
        val client = if (timeoutMillis != null) base.newBuilder().callTimeout(timeoutMillis, TimeUnit.MILLISECONDS).build() else base
        var failure: Exception? = null
        // retries null gives one attempt, and retries 2 gives up to three. Only an IOException,
        // including the one thrown for a non-2xx status, leads to another try; other exceptions
        // escape at once.
        for (attempt in 0..(retries ?: 0)) {
            try {
                client.newCall(Request.Builder().url(key).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP " + response.code + " for " + key)
                    // The body is read fully into memory inside use, so the response is closed
                    // once the bytes are in hand.
                    return@withContext Result.success(response.body!!.bytes())
                }
            } catch (e: IOException) {
                failure = e
            }
        }
        // After the last failed attempt, the most recent IOException becomes the failure.
        Result.failure(failure!!)
    }

    fun inputMethodManager(): InputMethodManager {
        // Reads the lazy set up by the (view, type) constructor for types other than 6; the first
        // call runs the lookup.
        return (secondary as Lazy<*>).value as InputMethodManager
    }

    fun currentState(): ModifierNode {
        return (secondary as ObservedValue).value as ModifierNode
    }

    // Index layout: version, entry count, checkpoint count, checkpoints, then the entries
    suspend fun sortInMemory(input: File, output: File, count: Int) {
        val entries = ArrayList<IndexEntry>(count)
        // The whole temporary file is read back into memory, count records of it. A count larger
        // than the number of records written runs past the end of the file.
        DataInputStream(BufferedInputStream(FileInputStream(input), 524288)).use { stream ->
            for (index in 0 until count) {
                val key = Utils.readString(stream)
                val headword = Utils.readString(stream)
                val offset = stream.readLong()
                val length = stream.readInt()
                entries.add(IndexEntry(key, headword, offset, length, "", ""))
                // Yields every 5000 entries so other coroutines can run during a long read.
                if (entries.size % 5000 == 0) {
                    try {
                        yield()
                    } catch (e: Throwable) {
                    }
                }
            }
        }
        // Sorted by IndexEntry's own ordering, the same order the checkpoint keys follow.
        entries.sort()
        val checkpoints: ArrayList<Checkpoint>
        if (entries.isEmpty()) {
            checkpoints = ArrayList()
        } else {
            // Prefix counts over the whole list set each checkpoint's spacing. Keys under a prefix
            // shared by 6000 entries get a checkpoint every 16 entries, while prefixes with 100
            // entries or fewer get one every 256.
            val prefixCounts = HashMap<String, Int>(entries.size / 10)
            for (entry in entries) {
                val key = prefix(entry.key)
                val existing = prefixCounts.get(key)
                prefixCounts.put(key, (if (existing != null) existing else 0) + 1)
            }
            checkpoints = ArrayList()
            var lastIndex = -1000
            var offset = 0L
            entries.forEachIndexed { index, entry ->
                val key = entry.key
                val prefixCount = prefixCounts.get(prefix(key))
                val interval = sampleInterval(if (prefixCount != null) prefixCount else 1)
                // Index 0 always gets a checkpoint. After that, a new one needs at least interval
                // entries since the last, with interval taken from the current entry's prefix.
                if (index == 0 || index - lastIndex >= interval) {
                    checkpoints.add(Checkpoint(index, offset, key))
                    lastIndex = index
                }
                // An entry's size is the UTF-8 length of both strings, plus 4 bytes for their
                // length fields and 12 for the long offset and int length. Key "ab" with headword
                // "abc" therefore takes 2 + 4 + 3 + 12 = 21 bytes.
                offset += (utf8Length(key) + 4 + utf8Length(entry.headword) + 12).toLong()
            }
        }
        val encoded = checkpoints.map {
            val bytes = it.key.toByteArray(Charsets.UTF_8)
            EncodedKey(bytes, bytes.size)
        }
        var headerSize = 0
        for (key in encoded) {
            // Each checkpoint takes its key bytes plus 14: 4 for the index, 8 for the offset and 2
            // for the key length.
            headerSize += key.length + 14
        }
        // Entries start after the 12-byte header of three ints and the checkpoint table. Two
        // checkpoints with 2-byte keys make the first entry begin at 12 + 16 + 16 = 44.
        var position = (12 + headerSize).toLong()
        val offsets = LongArray(entries.size)
        entries.forEachIndexed { index, entry ->
            offsets[index] = position
            position += (utf8Length(entry.key) + 4 + utf8Length(entry.headword) + 12).toLong()
        }
        DataOutputStream(BufferedOutputStream(FileOutputStream(output))).use { out ->
            val writer = StringEncoder(out)
            // Version 4, then the entry count and the checkpoint count; mergeBatches and the empty
            // case in sortIndex write the same three ints first.
            out.writeInt(4)
            out.writeInt(entries.size)
            out.writeInt(checkpoints.size)
            for (checkpoint in checkpoints) {
                out.writeInt(checkpoint.index)
                out.writeLong(offsets[checkpoint.index])
                writer.write(checkpoint.key)
            }
            for (entry in entries) {
                writer.write(entry.key)
                writer.write(entry.headword)
                out.writeLong(entry.offset)
                out.writeInt(entry.length)
            }
        }
        entries.clear()
    }

    // Merges the sorted batch files into a data file, then writes the header and copies the data behind it
    suspend fun mergeBatches(batches: List<File>, output: File, count: Int, onStatus: (String) -> Unit, onProgress: (Float) -> Unit) {
        // With no batches nothing is written, not even a header.
        if (batches.isEmpty()) {
            return
        }
        val checkpoints = ArrayList<Checkpoint>()
        val prefixCounts = HashMap<String, Int>(Math.min(count / 10, 100000))
        // Entries go to a .data side file first, because the header size depends on checkpoints
        // that are known only after the merge.
        val dataFile = File(output.parent, output.name + ".data")
        // A k-way merge: the queue holds one reader per non-empty batch with its current entry,
        // ordered by BatchReader's own comparison, so each poll yields the next entry across all
        // batches.
        val queue = PriorityQueue<BatchReader>()
        try {
            for (file in batches) {
                val stream = DataInputStream(BufferedInputStream(FileInputStream(file), 524288))
                try {
                    // Empty batches are closed at once. A read error closes the current stream
                    // before rethrowing, and the finally block closes readers already queued.
                    val entry = readEntry(stream)
                    if (entry != null) {
                        queue.add(BatchReader(stream, entry))
                        continue
                    }
                    stream.close()
                } catch (e: Exception) {
                    stream.close()
                    throw e
                }
            }
            DataOutputStream(BufferedOutputStream(FileOutputStream(dataFile), 1048576)).use { data ->
                val writer = StringEncoder(data)
                var lastIndex = -1000
                var written = 0
                var offset = 0L
                while (!queue.isEmpty()) {
                    val reader = queue.poll() ?: break
                    val entry = reader.current
                    val key = entry.key
                    val keyPrefix = prefix(key)
                    val existing = prefixCounts.get(keyPrefix)
                    // Unlike sortInMemory, prefix counts here grow as entries are merged. A
                    // prefix's early entries therefore get the 256 spacing, which tightens only
                    // after more than 100, 500, 2000 and 5000 of them have been seen.
                    prefixCounts.put(keyPrefix, (if (existing != null) existing else 0) + 1)
                    val prefixCount = prefixCounts.get(keyPrefix)
                    val interval = sampleInterval(if (prefixCount != null) prefixCount else 1)
                    if (!(written != 0 && written - lastIndex < interval)) {
                        checkpoints.add(Checkpoint(written, offset, key))
                        lastIndex = written
                    }
                    // writer.write returns a byte count for each string, and the running offset is
                    // built from those counts.
                    val keyBytes = writer.write(key)
                    val headwordBytes = writer.write(entry.headword)
                    data.writeLong(entry.offset)
                    data.writeInt(entry.length)
                    offset += (keyBytes + 4 + headwordBytes + 12).toLong()
                    written++
                    if (written % 10000 == 0) {
                        // Every 10000 entries, progress moves within 0.7 to 0.85, and a status
                        // follows every 50000. For example, 50000 of 200000 merged gives fraction
                        // 0.25, progress 0.7375 and "Merging: 25%".
                        val fraction = written.toFloat() / count
                        onProgress(0.15f * fraction + 0.7f)
                        if (written % 50000 == 0) {
                            onStatus("Merging: " + (fraction * 100.0f).toInt() + "%")
                        }
                        yield()
                    }
                    // The reader goes back into the queue with its next entry, or is closed once
                    // its batch is exhausted.
                    val next = readEntry(reader.stream)
                    if (next != null) {
                        reader.current = next
                        queue.add(reader)
                    } else {
                        reader.stream.close()
                    }
                }
            }
            prefixCounts.clear()
            val encoded = checkpoints.map {
                val bytes = it.key.toByteArray(Charsets.UTF_8)
                EncodedKey(bytes, bytes.size)
            }
            var headerSize = 0
            for (key in encoded) {
                headerSize += key.length + 14
            }
            // Data offsets were counted from the start of the .data file; adding the header size
            // makes checkpoint offsets absolute in the final file.
            val baseOffset = (12 + headerSize).toLong()
            onStatus("Writing final index")
            onProgress(0.85f)
            DataOutputStream(BufferedOutputStream(FileOutputStream(output), 1048576)).use { out ->
                out.writeInt(4)
                // Writes the caller's count, not the number of records merged, so the two must
                // agree for the header to match the data.
                out.writeInt(count)
                out.writeInt(checkpoints.size)
                checkpoints.forEachIndexed { index, checkpoint ->
                    out.writeInt(checkpoint.index)
                    out.writeLong(baseOffset + checkpoint.offset)
                    val key = encoded[index]
                    out.writeShort(key.length)
                    out.write(key.bytes)
                    if (index > 0 && index % 2000 == 0) {
                        // Header progress covers 0.85 to 0.88 and is updated every 2000
                        // checkpoints.
                        onProgress(index.toFloat() / checkpoints.size * 0.029999971f + 0.85f)
                        yield()
                    }
                }
                BufferedInputStream(FileInputStream(dataFile), 1048576).use { input ->
                    val buffer = ByteArray(1048576)
                    // total is kept at least 1, so an empty data file cannot cause a division by
                    // zero.
                    var total = dataFile.length()
                    if (total < 1L) {
                        total = 1L
                    }
                    var copied = 0L
                    var chunks = 0
                    while (true) {
                        val read = input.read(buffer)
                        if (read <= 0) {
                            break
                        }
                        out.write(buffer, 0, read)
                        copied += read.toLong()
                        chunks++
                        if (chunks >= 4) {
                            // Copy progress spans 0.88 to 0.98 and is reported every four 1 MiB
                            // chunks; half the data copied gives 0.93.
                            onProgress(copied.toFloat() / total * 0.100000024f + 0.88f)
                            yield()
                            chunks = 0
                        }
                    }
                }
            }
        } finally {
            // Readers still queued after a failure or cancellation are closed, and the side file
            // is always deleted.
            while (!queue.isEmpty()) {
                val reader = queue.poll()
                if (reader != null) {
                    reader.stream.close()
                }
            }
            try {
                dataFile.delete()
            } catch (e: Throwable) {
            }
        }
        onProgress(0.98f)
    }

    fun newAutofillId(id: Long): AutofillId {
        // Type 8: asks the capture session for a child autofill id under the view's own autofill
        // id.
        return (secondary as ContentCaptureSession).newAutofillId((primary as View).autofillId, id)
    }

    // Reads the DSL lines and writes one record per headword with the span of its article
    suspend fun parseEntries(
        input: InputStream, output: File, onCount: (Int) -> Unit, onProgress: (Float) -> Unit,
        onEncoding: (TextEncoding) -> Unit
    ): Int {
        val settings = primary as IndexSettings?
        val encoding = EncodingDetector.detect(input)
        // The encoding is detected from the stream before any line is read and is reported at once
        // through onEncoding.
        onEncoding(encoding)
        // The same default limits as sortInBatches apply when no settings exist; here
        // reportInterval sets how often progress is reported.
        val config = (if (settings != null) settings.resolveConfig() else null)
            ?: CacheLimits(100000, 10000, (Runtime.getRuntime().availableProcessors() - 1).coerceIn(1, 2), 100L)
        val written = IntRef(0)
        val lines = IntRef(0)
        val headwordLines = IntRef(0)
        val bodyStarts = IntRef(0)
        val otherLines = IntRef(0)
        val sinceUpdate = IntRef(0)
        // keys and headwords collect the current article's headword lines until flushPending
        // writes them. start is -1 until a headword is accepted, and inBody turns true on the
        // first body line.
        val keys = ArrayList<String>(4)
        val headwords = ArrayList<String>(4)
        val start = Ref.LongRef()
        start.element = -1L
        val inBody = Ref.BooleanRef()
        DataOutputStream(BufferedOutputStream(FileOutputStream(output), 1048576)).use { out ->
            val writer = StringEncoder(out)
            DslLineReader(input, encoding).use { reader ->
                val bomLength = encoding.bomLength
                // A byte order mark is skipped and added to consumed, so the end position used in
                // the final flush accounts for it.
                if (bomLength != 0 && reader.skip(bomLength)) {
                    reader.consumed += bomLength
                }
                while (true) {
                    val line = reader.nextLine() ?: break
                    // Line kinds by ordinal: 0 is a headword line, 1 starts the body, and 2 and 3
                    // are only counted.
                    when (line.kind.ordinal) {
                        0 -> {
                            headwordLines.element++
                            if (inBody.element) {
                                // A headword after a body closes the previous article at this
                                // line's position. Headwords before any body accumulate as
                                // alternatives of one article.
                                flushPending(inBody, keys, start, headwords, writer, out, written, line.position)
                            }
                            var text = line.text
                            var trimmed = ""
                            if (text == null) {
                                text = ""
                            }
                            // A byte order mark that survives on the very first line is dropped.
                            if (lines.element == 0 && text.length > 0 && text[0] == '\ufeff') {
                                text = text.substring(1)
                            }
                            // Trims whitespace at both ends, allocating a substring only when
                            // something was trimmed; an all-whitespace line becomes empty and is
                            // ignored.
                            if (text.length != 0) {
                                var last = text.length - 1
                                var first = 0
                                while (first < text.length && text[first].isWhitespace()) {
                                    first++
                                }
                                while (last >= first && text[last].isWhitespace()) {
                                    last--
                                }
                                if (first <= last) {
                                    if (first != 0 || last != text.length - 1) {
                                        trimmed = text.substring(first, last + 1)
                                        text = trimmed
                                    }
                                } else {
                                    text = trimmed
                                }
                            }
                            if (text.length > 0) {
                                val size: Int
                                // Size is the headword's byte length in the file's encoding:
                                // UTF-16 counts 2 bytes per BMP char and 4 per supplementary
                                // character, while other encodings are measured as UTF-8.
                                // Headwords over 65535 bytes are skipped.
                                if (encoding.isUtf16) {
                                    var bytes = 0
                                    var index = 0
                                    while (index < text.length) {
                                        val codePoint = text.codePointAt(index)
                                        index += if (codePoint > 65535) 2 else 1
                                        bytes += if (codePoint > 65535) 4 else 2
                                    }
                                    size = bytes
                                } else {
                                    size = utf8Length(text)
                                }
                                if (size <= 65535) {
                                    // start keeps the position of the article's first accepted
                                    // headword line, the beginning of the span that flushPending
                                    // records.
                                    if (start.element < 0L) {
                                        start.element = line.position
                                    }
                                    val parsed = HeadwordParser.parse(text)
                                    // The sort key is the parser's key, or, when the parser gave
                                    // none, the headword with its stress marks unwrapped and
                                    // lower-cased. The stored headword is the parser's display
                                    // text when that is non-empty.
                                    val key = stripMarkup(parsed.sortKey, text)
                                    val display = parsed.display
                                    if (display.length != 0) {
                                        text = display
                                    }
                                    keys.add(key)
                                    headwords.add(text)
                                }
                            }
                        }
                        1 -> {
                            bodyStarts.element++
                            inBody.element = true
                        }
                        2, 3 -> otherLines.element++
                        else -> throw NoWhenBranchMatchedException()
                    }
                    lines.element++
                    if (++sinceUpdate.element >= config.reportInterval) {
                        // Every reportInterval lines, the count and a rough progress are reported.
                        // 50000 lines give 500000 / 2147483 ≈ 0.23, and the value stays at 0.4
                        // from about 85900 lines on.
                        onCount(written.element)
                        val fraction = lines.element * 10 / 2.147483E06f
                        onProgress(fraction.coerceIn(0.0f, 0.4f))
                        if (settings != null) {
                            // With settings, a MemoryCheck on Dispatchers.Default decides whether
                            // to yield, and a false result skips the yield for this round.
                            val proceed = withContext(Dispatchers.Default, MemoryCheck(settings, config, null, 10)) as Boolean
                            if (proceed) {
                                try {
                                    yield()
                                } catch (e: Throwable) {
                                }
                            }
                        } else {
                            try {
                                yield()
                            } catch (e: Throwable) {
                            }
                        }
                        sinceUpdate.element = 0
                    }
                }
                // The last article ends at the reader's absolute position after everything it
                // consumed.
                flushPending(inBody, keys, start, headwords, writer, out, written, reader.base + reader.consumed)
            }
            try {
                onCount(written.element)
            } catch (e: Throwable) {
            }
        }
        // Progress is set to 0.5 only after the output file is closed.
        onProgress(0.5f)
        return written.element
    }

    fun obtainInputMethodManager(): InputMethodManager {
        // Type 6 layout: the manager is fetched once from the view's context and cached in
        // secondary.
        var manager = secondary as InputMethodManager?
        if (manager == null) {
            val systemService = (primary as View).context.getSystemService("input_method")
            manager = systemService as InputMethodManager
            secondary = manager
        }
        return manager
    }

    fun emit(value: Any?) {
        val flow = primary as StateFlowImpl
        // Stores a new Versioned one above the current version, so successive emits of the same
        // value still differ in version.
        flow.update(null, Versioned(((flow.value as Versioned).version as Number).toInt() + 1, value))
    }

    // Large indexes are sorted in batches unless enough free memory is left for an in-memory sort
    suspend fun sortIndex(input: File, output: File, count: Int, onStatus: (String) -> Unit, onProgress: (Float) -> Unit) {
        // No entries give a header-only index: version 4 and two zero counts, with no checkpoints.
        if (count == 0) {
            DataOutputStream(BufferedOutputStream(FileOutputStream(output))).use { out ->
                out.writeInt(4)
                out.writeInt(0)
                out.writeInt(0)
            }
            return
        }
        // Up to 50000 entries sort in memory unconditionally, and above 140000 always in batches.
        // In between, memory is used only if free heap covers 768 bytes per entry plus 100663296
        // bytes, so 100000 entries need 76800000 + 100663296 = 177463296 free bytes.
        if (count > 50000) {
            var fitsInMemory = false
            if (count <= 140000) {
                val maxMemory = Runtime.getRuntime().maxMemory()
                val runtime = Runtime.getRuntime()
                // Free heap is the maximum heap minus what is in use now (total minus free).
                fitsInMemory = maxMemory - (runtime.totalMemory() - runtime.freeMemory()) >= count * 768L + 100663296L
            }
            if (!fitsInMemory) {
                sortInBatches(input, output, count, onStatus, onProgress)
                return
            }
        }
        sortInMemory(input, output, count)
        onProgress(0.98f)
    }

    fun release() {}

    /**
     * primary must be a type 7 CacheStore, and each trigger emits Unit there as a new version.
     */
    override fun trigger() {
        (primary as CacheStore).emit(Unit)
    }

    override fun getResult(): Any? {
        return primary as EmojiSpannable?
    }

    override fun previousCaret(offset: Int): Int {
        // Used by layouts with text in primary and a TextPaint in secondary. Asks the paint for
        // the cursor next to offset over the whole text, with option 2 here and option 0 in
        // nextCaret.
        val paint: Paint = secondary as TextPaint
        val text = primary as CharSequence
        return paint.getTextRunCursor(text, 0, text.length, false, offset, 2)
    }

    override fun cancel() {
        // compareAndSet(1, 1) succeeds, leaving the state unchanged, only when the state already
        // is 1; any other state aborts the task.
        if (!(secondary as AtomicState).compareAndSet(1, 1)) {
            (primary as PendingTask).abort()
        }
    }

    override suspend fun perform(action: InputAction) {
        val controller = secondary as InputController
        val block = InputBlock(this, action, null)
        // Type 2 layout: the action runs through the controller's mutate at UserInput priority.
        controller.mutate(InputPriority.UserInput, block)
    }

    // Drops elements that were seen seven times in a row, counting the others up
    override fun prune(set: TrackedSet) {
        // Counts restart on every call, so they track occurrences within this one walk. For each
        // mapped key the first seven elements stay, and each later one is removed.
        val counts = secondary as ObjectIntMap
        counts.clear()
        val backing = set.backing as OrderedSet
        val elements = backing.elements
        val links = backing.links
        var index = backing.head
        while (index != Int.MAX_VALUE) {
            // Each link packs the next index into bits 31 to 61, and Int.MAX_VALUE ends the chain.
            // next is read before any removal, so removing the current element does not break the
            // walk.
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val element = elements[index]
            val key = (primary as KeyMapper).map(element)
            val slot = counts.findIndex(key)
            var count = if (slot >= 0) counts.values[slot] else 0
            if (count == 7) {
                set.remove(element)
            } else {
                count++
                counts.set(count, key)
            }
            index = next
        }
    }

    override fun entries(index: Int?): List<*> {
        val base = (primary as EntrySource).entries(null)
        val buffer = secondary as TextBuffer
        val cursor = buffer.cursor
        // A negative cursor returns the base entries unchanged; otherwise the slice at the cursor
        // is placed before them.
        if (cursor < 0) {
            return base
        }
        return RangeUtils.slice(buffer, index, cursor, buffer.offsetOf(buffer.content, cursor)) + base
    }

    override fun nextCaret(offset: Int): Int {
        val paint: Paint = secondary as TextPaint
        val text = primary as CharSequence
        return paint.getTextRunCursor(text, 0, text.length, false, offset, 0)
    }

    override fun isReady(): Boolean {
        return (primary as EntrySource).isReady()
    }

    override fun handleEmoji(text: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        // Metadata with flag bit 4 set gets no span, and true is returned anyway.
        if (metadata.flags and 4 > 0) {
            return true
        }
        // The spannable is created on the first emoji, wrapping the text directly when it already
        // is Spannable, so getResult stays null when no span was added.
        if (primary as EmojiSpannable? == null) {
            primary = EmojiSpannable(if (text is Spannable) text else SpannableString(text))
        }
        val span = EmojiSpan(metadata)
        (primary as EmojiSpannable).setSpan(span, start, end, 33)
        return true
    }

    override fun isEquivalent(first: Any?, second: Any?): Boolean {
        // Two values are equivalent when the mapper turns them into keys that are equal under ==.
        val mapper = primary as KeyMapper
        return mapper.map(first) == mapper.map(second)
    }

    override fun dispose() {
        // Type 28 layout: disposing runs the task held in secondary.
        ScheduledTask.execute(secondary as ScheduledTask)
    }

    override fun nextBoundary(offset: Int): Int {
        val paint: Paint = secondary as TextPaint
        val text = primary as CharSequence
        val cursor = paint.getTextRunCursor(text, 0, text.length, false, offset, 0)
        // A boundary counts only when a second step from it also succeeds. Either step returning
        // -1 gives -1; otherwise the first step's position is returned, and previousBoundary does
        // the same in the other direction.
        if (cursor == -1 ||
            (secondary as TextPaint).getTextRunCursor(text, 0, text.length, false, cursor, 0) == -1
        ) {
            return -1
        }
        return cursor
    }

    override fun startMarker(): SelectionMarker {
        return primary as StartMarker
    }

    override fun endMarker(): SelectionEndpoint {
        return secondary as EndMarker
    }

    override fun previousBoundary(offset: Int): Int {
        val paint: Paint = secondary as TextPaint
        val text = primary as CharSequence
        val cursor = paint.getTextRunCursor(text, 0, text.length, false, offset, 2)
        if (cursor == -1 ||
            (secondary as TextPaint).getTextRunCursor(text, 0, text.length, false, cursor, 2) == -1
        ) {
            return -1
        }
        return cursor
    }

    override fun toString(): String {
        // Type 5 prints each change as (originalStart,originalEnd)->(start,end), for example
        // "ChangeList(changes=[(0,3)->(0,5)])"; other types use the default.
        when (type) {
            5 -> {
                val builder = StringBuilder("ChangeList(changes=[")
                val changes = primary as ObjectVector
                val items = changes.content
                val size = changes.size
                for (index in 0 until size) {
                    val change = items[index] as Change
                    builder.append(
                        "(" + change.originalStart + "," + change.originalEnd + ")->(" + change.start + "," + change.end + ")"
                    )
                    if (index < (primary as ObjectVector).size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append("])").toString()
            }
            else -> return super.toString()
        }
    }

    fun hasEntry(id: Long): Boolean {
        // secondary is another CacheStore whose primary is a list of PointerData. The first entry
        // with a matching id decides, and no match gives false.
        val list = (secondary as CacheStore).primary as List<*>
        val size = list.size
        var index = 0
        var found: Any?
        while (true) {
            if (index >= size) {
                found = null
                break
            }
            found = list[index]
            if (Utils.sameId((found as PointerData).id, id)) {
                break
            }
            index++
        }
        val pointer = found as PointerData?
        if (pointer != null) {
            return pointer.pressed
        }
        return false
    }

    fun record(change: Change?, start: Int, end: Int, delta: Int) {
        val changes = secondary as ObjectVector
        var size = changes.size
        val shift: Int
        if (size == 0) {
            shift = 0
        } else {
            if (size == 0) {
                throw NoSuchElementException("MutableVector is empty.")
                return
            }
            size--
            val last = changes.content[size] as Change
            // shift is how far the last recorded change moved the text (end minus originalEnd); it
            // maps start back to pre-edit coordinates.
            shift = last.end - last.originalEnd
        }
        var current = change
        if (current == null) {
            val originalStart = start - shift
            // Example: a last change with end 10 and originalEnd 7 gives shift 3, and record(null,
            // 12, 15, 2) then adds Change(12, 17, 9, 12).
            current = Change(start, end + delta, originalStart, end - start + originalStart)
        } else {
            // An existing change is widened to cover start..end, and delta is then added to end.
            // Given (5, 8, 5, 6), record(change, 3, 10, 1) moves both starts to 3, sets
            // originalEnd 8 while keeping the gap of 2, and gives (3, 11, 3, 8).
            if (current.start > start) {
                current.start = start
                current.originalStart = start
            }
            val currentEnd = current.end
            if (end > currentEnd) {
                val difference = currentEnd - current.originalEnd
                current.end = end
                current.originalEnd = end - difference
            }
            current.end += delta
        }
        changes.add(current)
    }

    fun applyCommands(commands: List<*>): EditValue {
        var command: EditCommand? = null
        // command tracks the last command started, so the error text can point at the one that
        // threw.
        try {
            val size = commands.size
            command = null
            for (index in 0 until size) {
                command = commands[index] as EditCommand
                command.applyTo(secondary as EditBuffer)
            }
        } catch (e: Exception) {
            // On failure, the message gives the buffer's length, composition and selection,
            // followed by every command formatted through FailedCommandMarker, and the original
            // exception becomes the cause.
            val builder = StringBuilder()
            val length = (secondary as EditBuffer).text.length()
            val composition = (secondary as EditBuffer).composition().toString()
            val buffer = secondary as EditBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + SelectionRange.describe(SpanUtils.pack(buffer.selectionStart, buffer.selectionEnd)) + "):"
            )
            builder.append('\n')
            commands.joinTo(builder, "\n", transform = FailedCommandMarker(15, command, this))
            val message = builder.toString()
            throw RuntimeException(message, e)
        }
        val buffer = secondary as EditBuffer
        val text = AnnotatedString(buffer.text.toString())
        val current = secondary as EditBuffer
        val packed = SpanUtils.pack(current.selectionStart, current.selectionEnd)
        val range = SelectionRange(packed)
        var kept: SelectionRange? = null
        // If the previous value's selection was reversed, the new one is kept reversed too, so a
        // buffer selection of 2..5 becomes 5..2.
        if (!SelectionRange.isReversed((primary as EditValue).selection)) {
            kept = range
        }
        val selection = if (kept != null) kept.packed else SpanUtils.pack(SelectionRange.max(packed), SelectionRange.min(packed))
        val composition = (secondary as EditBuffer).composition()
        val value = EditValue(text, selection, composition)
        // The new value becomes primary, the baseline for the next call's reversal check.
        primary = value
        return value
    }
}
