// Stand-in for compose-foundation's Arrangement.spacedBy (SpacedAligned): the space between children and its alignment.
package unnamed;

public final class SpacedArrangement {
    public final float space;
    public final SpacedAlignment alignment;

    public SpacedArrangement(float space, SpacedAlignment alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
