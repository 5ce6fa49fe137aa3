// Stand-in for the flatbuffers Utf8 codec that emoji2 bundles (androidx.emoji2.text.flatbuffer.Utf8, not served here):
// the default instance a Table sets up on first use; R8 merged its kinds into one class told apart by kind (28 in BaseHashIterator).
package unnamed;

public final class TextCodec {
    public static TextCodec defaultInstance;
    public final int kind;

    public TextCodec(int kind) {
        this.kind = kind;
    }
}
