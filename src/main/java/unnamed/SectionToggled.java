/*
 * Value event recording that the section with a given key was expanded or collapsed; two events
 * are equal when both fields match.
 */
package unnamed;

public final class SectionToggled implements SectionEvent {
    public final boolean isExpanded;
    public final String key;

    public SectionToggled(String key, boolean isExpanded) {
        this.key = key;
        this.isExpanded = isExpanded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionToggled)) {
            return false;
        }
        SectionToggled sectionToggled = (SectionToggled) obj;
        if (!this.key.equals(sectionToggled.key) || this.isExpanded != sectionToggled.isExpanded) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal key and flag give equal hashes, in line with equals. A null key makes equals and
        // hashCode throw NullPointerException.
        int hashCode = this.key.hashCode() * 31;
        return Boolean.hashCode(this.isExpanded) + hashCode;
    }

    @Override
    public final String toString() {
        return "SectionToggled(key=" + this.key + ", isExpanded=" + this.isExpanded + ")";
    }
}
