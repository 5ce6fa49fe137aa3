// Stand-in for compose-foundation's Interaction under the obfuscated name cv0 (what an interaction source emits).
package unnamed;

public interface cv0 {
}
