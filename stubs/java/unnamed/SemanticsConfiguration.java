// Stand-in for compose-ui's SemanticsConfiguration: the properties a semantics node carries.
package unnamed;

import java.util.LinkedHashMap;

public final class SemanticsConfiguration extends LinkedHashMap<Object, Object> {
}
