// Stand-in for the gesture handler PointerInputLambda hands to its detector (obfuscated wi2); callers take no members.
package unnamed;

public interface wi2 {
}
