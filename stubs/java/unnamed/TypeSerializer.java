// Join: kotlinx.serialization.KSerializer under the decompiled name TypeSerializer.
package unnamed;

public interface TypeSerializer extends kotlinx.serialization.KSerializer {
}
