// Stand-in for compose-ui's MediaType: a MIME type, ANY matching all.
package unnamed;

public final class MimeEntry {
    public static final MimeEntry ANY = new MimeEntry("*/*");

    public final String mimeType;

    public MimeEntry(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MimeEntry && ((MimeEntry) o).mimeType.equals(this.mimeType);
    }

    @Override
    public int hashCode() {
        return this.mimeType.hashCode();
    }
}
