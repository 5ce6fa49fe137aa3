package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The outcome of DictionaryFileNames.validateUrl. */
sealed class UrlCheckResult

object UrlAccepted : UrlCheckResult()

/**
 * A rejection carries its issue, and as a data class two rejections with equal issues are equal.
 */
data class UrlRejected(@JvmField val issue: UrlIssue) : UrlCheckResult()

/** The serializer of the DictionaryFileNames object (an object's serializer: no elements). */
object FileNamesSerializer : KSerializer<Any?> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.DictionaryFileNames")

    override fun serialize(encoder: Encoder, value: Any?) = encoder.beginStructure(descriptor).endStructure(descriptor)

    override fun deserialize(decoder: Decoder): Any {
        val input = decoder.beginStructure(descriptor)
        // Any element index is skipped without decoding, since the object has no fields to fill.
        while (input.decodeElementIndex(descriptor) != CompositeDecoder.DECODE_DONE) Unit
        input.endStructure(descriptor)
        // A new DictionaryFileNames is built on each decode.
        return DictionaryFileNames()
    }
}
