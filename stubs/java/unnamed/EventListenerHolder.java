// Stand-in for a parameter type of one of Exchange's merged constructors (owner not identified; kept, not read).
package unnamed;

public interface EventListenerHolder {
}
