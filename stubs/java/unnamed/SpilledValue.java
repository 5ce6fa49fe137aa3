// Stand-in for the type of the value ContinuationWrapper spills across a suspension (owner not identified).
package unnamed;

public final class SpilledValue {
}
