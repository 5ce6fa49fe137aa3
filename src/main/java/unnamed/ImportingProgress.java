/*
 * Import state that carries a progress float and is compared and hashed by value.
 */
package unnamed;

public final class ImportingProgress implements ImportState {
    public final float progress;

    public ImportingProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImportingProgress that)) return false;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        return Float.compare(this.progress, that.progress) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.progress);
    }

    @Override
    public String toString() {
        return "Importing(progress=" + this.progress + ")";
    }
}
