package unnamed;

/**
 * How the root screen is laid out, derived from the busy flag and the dictionaries (MultiStepTask case 4): settingsOpen holds
 * Settings open over the other screens, detailsVisible shows the dictionary details in it, settingsRoot makes it the root.
 */
public final class LayoutFlags {
    public final boolean settingsOpen;
    public final boolean detailsVisible;
    public final boolean settingsRoot;

    public LayoutFlags(boolean settingsOpen, boolean detailsVisible, boolean settingsRoot) {
        this.settingsOpen = settingsOpen;
        this.detailsVisible = detailsVisible;
        this.settingsRoot = settingsRoot;
    }

    @Override
    public boolean equals(Object o) {
        // All three flags must match, so equal objects always share a hash.
        return o instanceof LayoutFlags && ((LayoutFlags) o).settingsOpen == settingsOpen
                && ((LayoutFlags) o).detailsVisible == detailsVisible && ((LayoutFlags) o).settingsRoot == settingsRoot;
    }

    @Override
    public int hashCode() {
        // Each flag has its own bit, so the eight combinations hash to 0 through 7 without
        // collision. For example, open with details and not root gives 6.
        return (settingsOpen ? 4 : 0) | (detailsVisible ? 2 : 0) | (settingsRoot ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LayoutFlags(settingsOpen=" + settingsOpen + ", detailsVisible=" + detailsVisible + ", settingsRoot="
                + settingsRoot + ")";
    }
}
