// Stand-in for compose-foundation's SelectionAdjustment under the obfuscated name k42; callers take no members.
package unnamed;

public interface k42 {
}
