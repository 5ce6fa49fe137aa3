package unnamed

import java.io.Closeable
import java.io.File
import java.io.InputStream
import java.io.RandomAccessFile
import java.util.zip.Inflater

/**
 * A dictzip file (.dz): gzip whose extra field "RA" lists independently deflated chunks of one size, so that any
 * position of the uncompressed text is read by inflating only its chunk.
 */
class DictZip private constructor(private val file: RandomAccessFile, private val chunkLength: Int, private val chunkOffsets: LongArray) : Closeable {
    /**
     * Reader's position and the one-chunk cache change without other synchronization, so every
     * reader call must hold this lock, as DictZipInputStream does.
     */
    @JvmField val lock = Any()
    @JvmField val reader = Reader()
    /**
     * -1 means no chunk is cached; only the last inflated chunk is kept.
     */
    private var cachedChunk = -1
    private var cachedData = ByteArray(0)

    /** Uncompressed reads at position (which the reads advance). */
    inner class Reader {
        @JvmField var position = 0L

        fun read(buffer: ByteArray, offset: Int, length: Int): Int {
            var done = 0
            while (done < length) {
                // With a chunk length of 58315, position 120000 falls in chunk 2, at 120000 -
                // 116630 = 3370 inside it.
                val chunk = (position / chunkLength).toInt()
                // chunkOffsets holds one more entry than there are chunks (the end offset), so
                // reaching its last index is the end of the text.
                if (chunk >= chunkOffsets.size - 1) break
                val data = chunk(chunk)
                val inChunk = (position - chunk.toLong() * chunkLength).toInt()
                // A short last chunk ends the read here rather than running into the next one.
                if (inChunk >= data.size) break
                val n = minOf(length - done, data.size - inChunk)
                System.arraycopy(data, inChunk, buffer, offset + done, n)
                done += n
                position += n
            }
            // -1 only when something was asked for and nothing was left; a zero-length read
            // returns 0, as InputStream requires.
            return if (done == 0 && length > 0) -1 else done
        }
    }

    private fun chunk(index: Int): ByteArray {
        if (index == cachedChunk) return cachedData
        val size = (chunkOffsets[index + 1] - chunkOffsets[index]).toInt()
        val compressed = ByteArray(size)
        file.seek(chunkOffsets[index])
        file.readFully(compressed)
        // Raw deflate (no zlib wrapper), and a fresh inflater per chunk, since each chunk was
        // flushed to stand alone.
        val inflater = Inflater(true)
        try {
            inflater.setInput(compressed)
            val out = ByteArray(chunkLength)
            var n = 0
            // A flushed chunk never reports finished, so the loop also stops once the inflater
            // needs more input than the chunk holds.
            while (n < chunkLength && !inflater.finished()) {
                val k = inflater.inflate(out, n, chunkLength - n)
                if (k == 0 && (inflater.needsInput() || inflater.needsDictionary())) break
                n += k
            }
            // A short last chunk is trimmed, so data.size is its real length.
            cachedData = if (n == chunkLength) out else out.copyOf(n)
        } finally {
            inflater.end()
        }
        cachedChunk = index
        return cachedData
    }

    override fun close() = file.close()

    companion object {
        /** The chunk length and compressed chunk sizes of the RA field, with the offset the chunks start at; null if none. */
        private fun readHeader(file: RandomAccessFile): Triple<Int, IntArray, Long>? {
            // 10 fixed gzip header bytes plus the 2-byte XLEN.
            if (file.length() < 12) return null
            file.seek(0)
            // gzip magic bytes, then compression method 8 (deflate).
            if (file.readUnsignedByte() != 0x1f || file.readUnsignedByte() != 0x8b || file.readUnsignedByte() != 8) return null
            val flags = file.readUnsignedByte()
            // Without the FEXTRA flag there is no RA field.
            if (flags and 4 == 0) return null
            file.seek(10)
            // readUnsignedShort reads big-endian; shifting and reversing gives the little-endian
            // value, e.g. bytes 34 12 → 0x3412 → 0x34120000 → 0x1234.
            val xlen = Integer.reverseBytes(file.readUnsignedShort() shl 16)
            val extraEnd = 12L + xlen
            var result: Pair<Int, IntArray>? = null
            // Each subfield starts with a 4-byte header: two ID bytes and a 2-byte length.
            while (file.filePointer + 4 <= extraEnd) {
                val si1 = file.readUnsignedByte()
                val si2 = file.readUnsignedByte()
                val len = Integer.reverseBytes(file.readUnsignedShort() shl 16)
                val next = file.filePointer + len
                if (si1 == 'R'.code && si2 == 'A'.code && len >= 6) {
                    // The RA version is skipped.
                    file.readUnsignedShort()
                    val chunkLength = Integer.reverseBytes(file.readUnsignedShort() shl 16)
                    val count = Integer.reverseBytes(file.readUnsignedShort() shl 16)
                    val sizes = IntArray(count) { Integer.reverseBytes(file.readUnsignedShort() shl 16) }
                    result = Pair(chunkLength, sizes)
                }
                // Seeking to the subfield's end skips unknown subfields; if RA appears twice, the
                // last one wins.
                file.seek(next)
            }
            // A zero chunk length would make Reader divide by zero.
            if (result == null || result.first <= 0) return null
            file.seek(extraEnd)
            // FNAME and FCOMMENT are zero-terminated; the loop also stops at end of file (-1).
            if (flags and 8 != 0) while (file.read() > 0) {}
            if (flags and 16 != 0) while (file.read() > 0) {}
            // FHCRC adds a 2-byte header checksum.
            if (flags and 2 != 0) file.skipBytes(2)
            return Triple(result.first, result.second, file.filePointer)
        }

        @JvmStatic
        fun isDictZip(path: String): Boolean = try {
            RandomAccessFile(File(path), "r").use { readHeader(it) != null }
        } catch (e: Exception) {
            false
        }

        /** A dictzip header whose chunks all lie inside the file. */
        @JvmStatic
        fun isValid(file: RandomAccessFile): Boolean = try {
            readHeader(file)?.let { it.third + it.second.sum() <= file.length() } ?: false
        } catch (e: Exception) {
            false
        }

        @JvmStatic
        fun open(path: String): DictZip {
            val file = RandomAccessFile(File(path), "r")
            val header = readHeader(file) ?: run {
                file.close()
                throw java.io.IOException("Not a dictzip file: $path")
            }
            // One extra slot for the end offset, e.g. sizes [100, 80] starting at 40 give [40,
            // 140, 220].
            val offsets = LongArray(header.second.size + 1)
            offsets[0] = header.third
            for (i in header.second.indices) offsets[i + 1] = offsets[i] + header.second[i]
            return DictZip(file, header.first, offsets)
        }
    }
}

/** The whole uncompressed text of a dictzip file as a stream; closing it closes the file. */
class DictZipInputStream(private val dict: DictZip) : InputStream() {
    private val one = ByteArray(1)

    /**
     * The byte is masked to 0..255 so it can't be mistaken for -1.
     */
    override fun read(): Int = if (read(one, 0, 1) <= 0) -1 else one[0].toInt() and 0xFF

    override fun read(b: ByteArray, off: Int, len: Int): Int = synchronized(dict.lock) { dict.reader.read(b, off, len) }

    override fun close() = dict.close()
}
