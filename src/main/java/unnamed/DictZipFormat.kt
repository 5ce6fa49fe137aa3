@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.util.zip.CRC32
import java.util.zip.Deflater
import kotlin.jvm.internal.Ref

/** Writing dictzip files (.dz: gzip whose "RA" extra field lists chunks deflated each on its own), as DictZip reads them. */
object DictZipFormat {
    /**
     * This value is written into a 16-bit header field, so it must stay at or below 0xFFFF.
     */
    private const val CHUNK = 58315

    /** A dictzip header whose chunks all lie inside the file. */
    @JvmStatic
    fun isValidDictZip(file: RandomAccessFile): Boolean = DictZip.isValid(file)

    /**
     * Compresses input (length bytes, for the progress) into a dictzip on output; the chunks are deflated into a temporary
     * file first, since the header lists their sizes. Unit, or a failure result.
     */
    @JvmStatic
    fun compress(input: InputStream?, output: OutputStream, length: Long, name: String?, callback: (Any?) -> Any?): Any? {
        val temp = File.createTempFile("dictzip", ".tmp")
        try {
            val sizes = ArrayList<Int>()
            val crc = CRC32()
            var total = 0L
            val deflater = Deflater(Deflater.BEST_COMPRESSION, true)
            try {
                temp.outputStream().buffered().use { chunks ->
                    val out = ByteArray(CHUNK + CHUNK / 2)
                    var current = ByteArray(CHUNK)
                    var next = ByteArray(CHUNK)
                    // A null input fails here and comes back as a failure result.
                    var n = readChunk(input!!, current)
                    while (true) {
                        // One chunk is read ahead so the last chunk is known in time to be
                        // finished rather than flushed; a full chunk followed by end of input gets
                        // m = 0.
                        val m = if (n == CHUNK) readChunk(input, next) else 0
                        crc.update(current, 0, n)
                        total += n
                        deflater.setInput(current, 0, n)
                        if (m == 0) deflater.finish()
                        var size = 0
                        while (true) {
                            // FULL_FLUSH resets the deflate dictionary, so each chunk inflates on
                            // its own, as DictZip.chunk needs.
                            val k = if (m == 0) deflater.deflate(out) else deflater.deflate(out, 0, out.size, Deflater.FULL_FLUSH)
                            chunks.write(out, 0, k)
                            size += k
                            // A flush is complete once deflate fills less than the whole buffer;
                            // the last chunk is complete when the deflater reports finished.
                            if (if (m == 0) deflater.finished() else k < out.size) break
                        }
                        // Compressed sizes are stored as 16-bit fields.
                        if (size > 0xFFFF) throw java.io.IOException("Chunk too large in $name")
                        sizes.add(size)
                        // Skipped when the length is unknown (0 or less); capped at 1 in case the
                        // input is longer than length.
                        if (length > 0) callback.invoke((total.toFloat() / length).coerceAtMost(1f))
                        if (m == 0) break
                        // The buffers are swapped, not reallocated.
                        current = next.also { next = current }
                        n = m
                    }
                }
            } finally {
                deflater.end()
            }
            if (sizes.size > 32764) throw java.io.IOException("Too many chunks in $name")
            // 4-byte subfield header, 6 bytes of version, chunk length and count, then 2 per
            // chunk; e.g. 3 chunks give 16, with an RA length of 12.
            val extra = 10 + 2 * sizes.size
            val header = java.io.ByteArrayOutputStream()
            // gzip magic, deflate, FEXTRA flag, zero mtime, XFL 2 (maximum compression), OS 3
            // (Unix).
            header.write(byteArrayOf(0x1f, 0x8b.toByte(), 8, 4, 0, 0, 0, 0, 2, 3))
            writeShort(header, extra)
            header.write('R'.code)
            header.write('A'.code)
            writeShort(header, extra - 4)
            writeShort(header, 1)
            writeShort(header, CHUNK)
            writeShort(header, sizes.size)
            for (size in sizes) writeShort(header, size)
            output.write(header.toByteArray())
            // The chunks follow the header in the order they were deflated, matching the sizes
            // list.
            temp.inputStream().use { it.copyTo(output, 65536) }
            val trailer = java.io.ByteArrayOutputStream()
            // gzip trailer: CRC32, then the uncompressed length mod 2^32, both little-endian.
            writeInt(trailer, crc.value.toInt())
            writeInt(trailer, total.toInt())
            output.write(trailer.toByteArray())
            output.flush()
            callback.invoke(1f)
            return Unit
        } catch (e: Exception) {
            return createFailure(e)
        } finally {
            // The temporary file is removed on success and on failure.
            temp.delete()
        }
    }

    /**
     * Fills the whole buffer unless input ends, so only the last chunk can be short, which the
     * reader's position / chunkLength arithmetic needs.
     */
    private fun readChunk(input: InputStream, buffer: ByteArray): Int {
        var n = 0
        while (n < buffer.size) {
            val k = input.read(buffer, n, buffer.size - n)
            if (k < 0) break
            n += k
        }
        return n
    }

    private fun writeShort(out: java.io.ByteArrayOutputStream, value: Int) {
        out.write(value and 0xFF)
        out.write(value shr 8 and 0xFF)
    }

    private fun writeInt(out: java.io.ByteArrayOutputStream, value: Int) {
        writeShort(out, value and 0xFFFF)
        // ushr keeps the high half unsigned.
        writeShort(out, value ushr 16)
    }
}

/**
 * DictZipCompressor's progress callback (kind 4): reports the compression's fraction to the listener when its whole percent
 * changes, at most every 100 ms (and at the end), and logs every 25 %.
 */
class ProgressCallback(
    @JvmField val progressMark: IntRef, @JvmField val timeMark: Ref.LongRef, @JvmField val listener: ((Any?) -> Any?)?,
    @JvmField val logMark: IntRef, @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val fraction = p as Float
        val percent = (fraction * 100).toInt()
        val now = System.currentTimeMillis()
        // A report needs a new whole percent and 100 ms since the last report; 100 % is let
        // through without the wait.
        if (percent != progressMark.element && (now - timeMark.element >= 100L || percent >= 100)) {
            progressMark.element = percent
            timeMark.element = now
            listener?.invoke(fraction)
        }
        // Logs in steps of at least 25 points from the last logged percent, e.g. 0 → 25 → 50.
        if (percent - logMark.element >= 25) {
            logMark.element = percent
            Log.d("DictionaryExtractor", "Compressing: $percent%")
        }
        return Unit
    }
}

/** One file's share of an extraction's progress: the file's own fraction p reported as start + p * step (kind 0 .gz, 1 .dsl). */
class ProgressStep(
    @JvmField val start: Float, @JvmField val step: Float, @JvmField val total: Int, @JvmField val listener: ((Any?) -> Any?)?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        // E.g. start 0.5, step 0.25 and p 0.4 report 0.6; nothing is reported when total is 0.
        if (total > 0) listener?.invoke((start + (p as Float) * step).coerceIn(0f, 1f))
        return Unit
    }
}

/** Deleting and unpacking the stored files of the dictionaries folder (file: Uris, or documents of a provider). */
class DocumentOps private constructor() {
    /** Deletes the file or document; true when it is gone. Never suspends (DictZipCompressor passes its continuation). */
    fun deleteDocument(context: Context, uri: Uri?, continuation: kotlin.coroutines.Continuation<*>?): Any? = delete(context, uri)

    /** DictionaryExtractJob's delete of a source or an intermediate file. */
    suspend fun deleteFile(context: Context, uri: Uri) {
        delete(context, uri)
    }

    private fun delete(context: Context, uri: Uri?): Boolean {
        if (uri == null) return false
        // file: Uris are deleted directly, other Uris through DocumentDeleter; a file: Uri without
        // a path gives false.
        return if (uri.scheme == "file") uri.path?.let { File(it).delete() } ?: false else DocumentDeleter.deleteEntry(context, uri)
    }

    /** DictionaryExtractJob's unpacking of a .gz into the target (ArchiveImportTask). */
    suspend fun decompressGzip(context: Context, source: Uri, target: Uri): Result<Unit> =
        ArchiveImportTask(context, source, target).decompressToFile()

    companion object {
        @JvmField val INSTANCE = DocumentOps()
    }
}

/** DictionaryExtractJob's compression of one dictionary into "<name>.dz" in the folder (CacheStore.compressToDictZip). */
suspend fun CacheStore.compressToDictZip(uri: Uri, name: String, folder: Uri, progress: ((Any?) -> Any?)?): Result<Any?> =
    CacheStore.compressToDictZip(this, uri, name, folder, progress ?: { _: Any? -> Unit })
