// Stand-in for compose-foundation's Interaction (what an interaction source emits).
package unnamed;

public interface Interaction {
}
