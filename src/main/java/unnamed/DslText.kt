package unnamed

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.InputStream
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.nio.ByteBuffer
import java.util.Locale

/** The text encoding of a dictionary file: its charset and the length of the byte order mark it starts with. */
class TextEncoding(@JvmField val charset: Charset, @JvmField val bomLength: Int) {
    /**
     * True for UTF-16 and for its LE and BE forms, since all three names share this prefix.
     */
    @JvmField val isUtf16 = charset.name().startsWith("UTF-16")

    companion object {
        /** The encoding read when detection fails. */
        @JvmField val DEFAULT = TextEncoding(Charsets.UTF_8, 0)
    }

    override fun toString() = "TextEncoding(${charset.name()}, bom=$bomLength)"
}

/** Detects a DSL file's encoding from its first bytes; the stream is reset to where it was (it must support mark). */
object EncodingDetector {
    private const val SAMPLE = 65536

    @JvmStatic
    fun detect(input: InputStream): TextEncoding {
        // The mark covers SAMPLE bytes and the loop never reads more, so reset can always return
        // here.
        input.mark(SAMPLE)
        val sample = ByteArray(SAMPLE)
        var n = 0
        try {
            while (n < SAMPLE) {
                val read = input.read(sample, n, SAMPLE - n)
                // A read of zero bytes is taken as the end, as -1 is.
                if (read <= 0) break
                n += read
            }
        } finally {
            // In finally, so the stream is rewound even when a read throws.
            input.reset()
        }
        // Past the bytes read it gives -1, so a file shorter than a byte order mark never matches
        // one.
        fun at(i: Int) = if (i < n) sample[i].toInt() and 0xFF else -1
        if (at(0) == 0xEF && at(1) == 0xBB && at(2) == 0xBF) return TextEncoding(Charsets.UTF_8, 3)
        if (at(0) == 0xFF && at(1) == 0xFE) return TextEncoding(Charsets.UTF_16LE, 2)
        if (at(0) == 0xFE && at(1) == 0xFF) return TextEncoding(Charsets.UTF_16BE, 2)
        // Without a byte order mark, zero bytes at odd (even) positions give UTF-16 little (big) endian.
        var oddZeros = 0
        var evenZeros = 0
        for (i in 0 until n) if (sample[i].toInt() == 0) { if (i % 2 == 1) oddZeros++ else evenZeros++ }
        // E.g. 1000 bytes with 300 zeros at odd and 10 at even positions: 300 > 125 and 300 > 40,
        // so little endian. An empty sample passes neither test.
        if (oddZeros > n / 8 && oddZeros > evenZeros * 4) return TextEncoding(Charsets.UTF_16LE, 0)
        if (evenZeros > n / 8 && evenZeros > oddZeros * 4) return TextEncoding(Charsets.UTF_16BE, 0)
        // Bytes that fail as UTF-8 are read as windows-1251.
        return if (isUtf8(sample, n)) TextEncoding(Charsets.UTF_8, 0) else TextEncoding(Charset.forName("windows-1251"), 0)
    }

    private fun isUtf8(bytes: ByteArray, n: Int): Boolean {
        // A sequence cut by the sample's end is not held against it: up to three bytes are left off.
        for (cut in 0..minOf(3, n)) {
            val decoder = Charsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT)
            try {
                // An empty range decodes, so an empty file counts as UTF-8.
                decoder.decode(ByteBuffer.wrap(bytes, 0, n - cut))
                return true
            } catch (e: Exception) {
                if (n < SAMPLE) return false
            }
        }
        return false
    }
}

/** What a DSL line is: a headword, an (indented) article body line, a #directive of the header, or blank. */
enum class LineKind { HEADWORD, BODY, DIRECTIVE, BLANK }

/** One line of a DSL file and the byte offset (in the file's encoding) where it starts. */
class DslLine(@JvmField val kind: LineKind, @JvmField val text: String?, @JvmField val position: Long)

/**
 * Reads a DSL file line by line in its encoding, keeping the byte count consumed, so that lines carry their byte
 * offsets (base + consumed at their start). A byte order mark is skipped by the caller (skip).
 */
class DslLineReader(private val input: InputStream, private val encoding: TextEncoding) : Closeable {
    @JvmField var consumed = 0L
    /**
     * Never set, so positions are counted from zero.
     */
    @JvmField val base = 0L
    private val buffer = ByteArray(65536)
    private var pos = 0
    private var limit = 0
    private val line = ByteArrayOutputStream(256)
    private var headwordSeen = false
    /**
     * Bytes per code unit: a newline is found only at a whole unit.
     */
    private val unit = if (encoding.isUtf16) 2 else 1
    /**
     * Plain "UTF-16" with no byte order mark is read big-endian.
     */
    private val bigEndian = encoding.charset == Charsets.UTF_16BE || encoding.charset.name() == "UTF-16"

    private fun fill(): Boolean {
        if (pos < limit) return true
        limit = input.read(buffer, 0, buffer.size)
        pos = 0
        if (limit <= 0) { limit = 0; return false }
        return true
    }

    private fun nextByte(): Int = if (fill()) buffer[pos++].toInt() and 0xFF else -1

    /** Skips count bytes; false when the input ends first. */
    fun skip(count: Int): Boolean {
        var left = count
        while (left > 0) {
            if (!fill()) return false
            val k = minOf(left, limit - pos)
            pos += k
            left -= k
        }
        return true
    }

    fun nextLine(): DslLine? {
        // Taken before any byte is read, so it is the offset of the line's first byte.
        val position = base + consumed
        line.reset()
        var ended = false
        var read = 0L
        while (true) {
            val b0 = nextByte()
            if (b0 < 0) break
            read++
            if (unit == 1) {
                if (b0 == '\n'.code) { ended = true; break }
                line.write(b0)
            } else {
                val b1 = nextByte()
                // An odd last byte is kept and ends the line.
                if (b1 < 0) { line.write(b0); break }
                read++
                val code = if (bigEndian) (b0 shl 8) or b1 else (b1 shl 8) or b0
                if (code == '\n'.code) { ended = true; break }
                line.write(b0)
                line.write(b1)
            }
        }
        // A file ending in a newline gives no empty last line: the next call reads nothing and
        // returns null.
        if (read == 0L && !ended) return null
        // The newline's bytes are counted too, so the next line's position starts right after it.
        consumed += read
        var text = String(line.toByteArray(), encoding.charset)
        // A CRLF ending loses its carriage return here, after decoding.
        if (text.endsWith("\r")) text = text.substring(0, text.length - 1)
        val kind = when {
            text.isBlank() -> LineKind.BLANK
            // text[0] exists, as a blank or empty line was taken first.
            text[0] == ' ' || text[0] == '\t' -> LineKind.BODY
            // Header directives (#NAME, #INDEX_LANGUAGE ...) come before the first headword.
            !headwordSeen && (text[0] == '#' || text.startsWith("\ufeff#")) -> LineKind.DIRECTIVE
            else -> LineKind.HEADWORD
        }
        // After the first headword, lines starting with '#' count as headwords.
        if (kind == LineKind.HEADWORD) headwordSeen = true
        return DslLine(kind, text, position)
    }

    override fun close() = input.close()
}

/** A headword's sort key (lower-cased, what the index is searched by) and the form it is shown in. */
class ParsedHeadword(@JvmField val sortKey: String, @JvmField val display: String)

/**
 * DSL headword markup: {unsorted parts} are shown but not indexed, \x escapes x, [']stress[/'] marks are dropped from
 * the key. A plain headword gives empty strings: the caller then indexes it as it is.
 */
object HeadwordParser {
    @JvmStatic
    fun parse(text: String): ParsedHeadword {
        // E.g. "cat" gives ("", ""), and so does a text with stress marks but no brace or
        // backslash.
        if (text.indexOf('{') < 0 && text.indexOf('\\') < 0) return ParsedHeadword("", "")
        val key = StringBuilder(text.length)
        val display = StringBuilder(text.length)
        var depth = 0
        var i = 0
        while (i < text.length) {
            val c = text[i]
            when {
                // A backslash as the last character has nothing to escape and falls through to be
                // kept as text.
                c == '\\' && i + 1 < text.length -> {
                    if (depth == 0) key.append(text[i + 1])
                    display.append(text[i + 1])
                    i++
                }
                // Braces nest; escaped braces never change depth, and an unmatched '}' is kept as
                // text.
                c == '{' -> depth++
                c == '}' && depth > 0 -> depth--
                else -> {
                    if (depth == 0) key.append(c)
                    display.append(c)
                }
            }
            i++
        }
        // E.g. "{a }Big  Cat" gives key "big cat" and display "a Big  Cat": the display is trimmed
        // but its spaces are not collapsed.
        val sortKey = key.toString().replace("[']", "").replace("[/']", "").trim().replace(Regex("\\s+"), " ").lowercase(Locale.ROOT)
        return ParsedHeadword(sortKey, display.toString().replace("[']", "").replace("[/']", "").trim())
    }
}

/** Markup token matching for the DSL parsers. */
object MarkupTokens {
    @JvmStatic
    fun matchesAt(index: Int, text: String, token: String): Boolean = text.startsWith(token, index)
}
