// Stand-in for compose-foundation's SelectionAdjustment; callers take no members.
package unnamed;

public interface SelectionAdjustment {
}
