package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The licence list bundled as res/raw/aboutlibraries.json: the libraries the build uses, and the licences they name by key
 * (each decoded by AboutLicense's serializer).
 */
@Serializable
class LibraryCatalog(
    @JvmField val libraries: List<LibraryEntry> = emptyList(),
    @JvmField val licenses: Map<String, @Serializable(with = AboutLicenseSerializer::class) AboutLicense> = emptyMap()
)

/** One library of the catalog: its coordinates, name, version, description, website, organization and licence keys. */
@Serializable
class LibraryEntry(
    @JvmField val uniqueId: String,
    @JvmField val name: String,
    @JvmField @SerialName("artifactVersion") val version: String? = null,
    @JvmField val description: String = "",
    @JvmField val website: String? = null,
    @JvmField val organization: Organization? = null,
    @JvmField val licenses: List<String> = emptyList()
) {
    /** Who makes it, as its About card shows: the organization's name. */
    @Transient
    @JvmField
    val author: String? = organization?.name
}

/** The organization behind a library. */
@Serializable
class Organization(@JvmField val name: String? = null, @JvmField val url: String? = null)

/** What the licence dialog shows: the library pressed, and its licences resolved from the catalog. */
class LibraryDetail(@JvmField val library: LibraryEntry, @JvmField val licenses: List<AboutLicense>) {
    /**
     * The library is compared by identity, since LibraryEntry defines no equals, while licences
     * compare by value.
     */
    override fun equals(other: Any?) = other is LibraryDetail && other.library === library && other.licenses == licenses
    /**
     * The library's identity hash agrees with the identity comparison in equals.
     */
    override fun hashCode() = library.hashCode() * 31 + licenses.hashCode()

    companion object {
        /** The detail of a library: the catalog's licences for its keys; a key the catalog lacks shows as its own name. */
        @JvmStatic
        fun of(entry: LibraryEntry, licenses: Map<*, *>): LibraryDetail =
            LibraryDetail(entry, entry.licenses.map { key -> licenses[key] as? AboutLicense ?: AboutLicense(1, key, null, null, null) })
    }
}
