// Stand-in for the command CommandAndDensity pairs with a density (owner not identified); it has no members.
package unnamed;

public final class Command {
}
