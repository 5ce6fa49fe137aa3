// Join: kotlin.reflect.KProperty under the decompiled name ReadableProperty (a KProperty0 in ReflectiveValue, a KProperty1 in SyntheticPropertyReference).
package unnamed;

import kotlin.reflect.KProperty;

public interface ReadableProperty extends KProperty {}
