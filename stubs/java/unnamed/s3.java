// Stand-in for the obfuscated class s3 (owner not identified), the command CommandAndDensity pairs with a density; it has no members.
package unnamed;

public final class s3 {
}
