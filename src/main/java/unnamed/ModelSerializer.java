package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * LibraryCatalog's generated serializer: SerializerCompanion is the catalog's Companion, whose
 * serializer() gives it for decoding the licence list (the plugin makes both for the Kotlin class).
 */
public final class ModelSerializer {
    /**
     * Resolved once when the class initialises and shared by every caller.
     */
    public static final KSerializer INSTANCE = LibraryCatalog.Companion.serializer();

    private ModelSerializer() {
    }
}
