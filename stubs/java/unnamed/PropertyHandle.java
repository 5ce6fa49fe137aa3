// Join: kotlin.reflect.KProperty (a delegated property's reference) under the decompiled name PropertyHandle.
package unnamed;

import kotlin.reflect.KProperty;

public interface PropertyHandle extends KProperty {
}
