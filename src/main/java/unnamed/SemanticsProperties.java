/*
 * Holds reflective references to two semantics properties and a helper that turns on the Android
 * testTagsAsResourceId flag for a semantics receiver.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesAndroid;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public abstract class SemanticsProperties {
    /**
     * Each entry names a property and its JVM accessor signature on SemanticsPropertyReceiver.
     * Index 0 is testTagsAsResourceId and index 1 is accessibilityClassName.
     */
    public static final KProperty[] TestProperties = {new MutablePropertyReference1Impl(SemanticsProperties.class, "testTagsAsResourceId", "getTestTagsAsResourceId(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Z", 1), new MutablePropertyReference1Impl(SemanticsProperties.class, "accessibilityClassName", "getAccessibilityClassName(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Ljava/lang/String;", 1)};

    static {
        SemanticsPropertyKey testTagsKey = SemanticsPropertiesAndroid.INSTANCE.getTestTagsAsResourceId();
    }

    public static final void applyTestTagsAsResourceId(SemanticsPropertyReceiver receiver) {
        SemanticsPropertyKey key = SemanticsPropertiesAndroid.INSTANCE.getTestTagsAsResourceId();
        KProperty propertyRef = TestProperties[0];
        // Setting the flag to true makes Compose expose test tags as Android view resource ids,
        // which tooling such as UI Automator can match.
        receiver.set(key, Boolean.TRUE);
    }
}
