// Stand-in for the set of values recorded under one key (ActionHandler kind 17).
package unnamed;

import java.util.LinkedHashSet;

public final class ListenerSet extends LinkedHashSet<Object> {
}
