/*
 * Stores ten int settings plus a bitmask of which ones were set. Index 4 gives the initial window
 * size when its bit (16) is set, otherwise 65535. Out-of-range writes are ignored.
 */
package unnamed;

public final class Settings {

    public final int[] values = new int[10];
    public int set;

    public final int getInitialWindowSize() {
        return (this.set & 16) != 0 ? this.values[4] : 65535;
    }

    public final void set(int index, int value) {
        if (index < 0 || index >= this.values.length) return;
        this.set |= 1 << index;
        this.values[index] = value;
    }
}
