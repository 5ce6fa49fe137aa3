// Stand-in for androidx.collection's MutableScatterSet as the tree's callers use it (add, contains, remove, iterate).
package unnamed;

import java.util.LinkedHashSet;

public class SetData extends LinkedHashSet<Object> {
}
