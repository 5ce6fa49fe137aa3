// Stand-in for compose-foundation's Arrangement.spacedBy (SpacedAligned): the space between children and its alignment.
package unnamed;

public final class SpacedArrangement {
    public final float space;
    public final SpacedAlignment alignment;

    /** Arrangement.spacedBy(space) with the start alignment. */
    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space, new SpacedAlignment(1));
    }

    public SpacedArrangement(float space, SpacedAlignment alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
