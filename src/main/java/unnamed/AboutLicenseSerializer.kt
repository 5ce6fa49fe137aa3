package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * AboutLicense's serializer (INSTANCE the shared instance).
 * Decodes name (required), url, content and spdxId (optional), passing the seen-fields mask to AboutLicense's constructor.
 */
class AboutLicenseSerializer : KSerializer<AboutLicense> {
    /**
     * The element order fixes indexes 0 to 3, which are used below and as the mask bits.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.AboutLicense") {
        element("name", String.serializer().descriptor)
        element("url", String.serializer().nullable.descriptor, isOptional = true)
        element("content", String.serializer().nullable.descriptor, isOptional = true)
        element("spdxId", String.serializer().nullable.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): AboutLicense = decoder.decodeStructure(descriptor) {
        var mask = 0
        val values = arrayOfNulls<String>(4)
        while (true) {
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            // Index 0 is read as a non-null string; indexes 1 to 3 may decode to null.
            values[index] = if (index == 0) decodeStringElement(descriptor, 0)
            else decodeNullableSerializableElement(descriptor, index, String.serializer().nullable)
            mask = mask or (1 shl index)
        }
        // Fields that were not seen stay null in values; the mask records which ones were present.
        AboutLicense(mask, values[0], values[1], values[2], values[3])
    }

    override fun serialize(encoder: Encoder, value: AboutLicense) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.name)
        // A null optional field is left out of the output instead of being written as null.
        if (value.url != null) encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.url)
        if (value.content != null) encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.content)
        if (value.spdxId != null) encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.spdxId)
    }

    companion object {
        @JvmField
        val INSTANCE = AboutLicenseSerializer()
    }
}

/** AboutLicense's Companion: its serializer. */
class AboutLicenseCompanion {
    fun serializer(): KSerializer<AboutLicense> = AboutLicenseSerializer.INSTANCE
}
