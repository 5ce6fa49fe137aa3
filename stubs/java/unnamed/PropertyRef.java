// Join: kotlin.reflect.KProperty under the decompiled name PropertyRef.
package unnamed;

import kotlin.reflect.KProperty;

public interface PropertyRef extends KProperty {
}
