/*
 * A BaseSlot that adds one mutable long offset and no logic.
 */
package unnamed;

public final class OffsetHolder extends BaseSlot {

    public long offset;
}
