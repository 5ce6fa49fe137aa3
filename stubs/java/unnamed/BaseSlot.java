// Stand-in for compose-runtime's base of a mutable slot (OffsetHolder).
package unnamed;

public abstract class BaseSlot {
}
