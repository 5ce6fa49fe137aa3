// Stand-in for compose-ui's MediaType: a MIME type, ANY matching all.
package unnamed;

public final class MediaType {
    public static final MediaType ANY = new MediaType("*/*");

    public final String mimeType;

    public MediaType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaType && ((MediaType) o).mimeType.equals(this.mimeType);
    }

    @Override
    public int hashCode() {
        return this.mimeType.hashCode();
    }
}
