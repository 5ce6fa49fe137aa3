package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * LibraryCatalog's generated serializer under its decompiled name: SerializerCompanion is the catalog's Companion, whose
 * serializer() AboutScreens calls to decode the licence list (the plugin makes both for the Kotlin class).
 */
public final class ModelSerializer {
    public static final KSerializer INSTANCE = LibraryCatalog.Companion.serializer();

    private ModelSerializer() {
    }
}
