// Stand-in for the key ActionHandler kind 12 compares entries with.
package unnamed;

public class Target {
}
