// Stand-in for the obfuscated type of the value ContinuationWrapper spills across a suspension (owner not identified).
package unnamed;

public final class ll {
}
