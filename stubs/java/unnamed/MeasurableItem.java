// Stand-in for compose-ui's Measurable: measure(constraints) gives the placeable (Placeable); parentData is what
// its modifiers give the parent (none here).
package unnamed;

public interface MeasurableItem {
    Placeable measure(long constraints);

    default Object parentData() {
        return null;
    }

    /** An intrinsic width or height (min or max); measuring is a no-op here, so it is none. */
    default int intrinsicSize(int extent) {
        return 0;
    }
}
