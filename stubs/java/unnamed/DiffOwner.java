// Stand-in for compose-ui's NodeChain, the owner of a modifier-chain diff.
package unnamed;

public class DiffOwner {
}
