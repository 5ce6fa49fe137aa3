package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesAndroid;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public abstract class SemanticsProperties {
    public static final PropertyRef[] TestProperties = {new PropertyReferenceImpl(SemanticsProperties.class, "testTagsAsResourceId", "getTestTagsAsResourceId(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Z"), new PropertyReferenceImpl(SemanticsProperties.class, "accessibilityClassName", "getAccessibilityClassName(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Ljava/lang/String;")};

    static {
        SemanticsPropertyKey testTagsKey = SemanticsPropertiesAndroid.INSTANCE.getTestTagsAsResourceId();
    }

    /**
     * Sets the test-tags key to true on the receiver. propertyRef is not used.
     */
    public static final void applyTestTagsAsResourceId(SemanticsPropertyReceiver k) {
        SemanticsPropertyKey key = SemanticsPropertiesAndroid.INSTANCE.getTestTagsAsResourceId();
        PropertyRef propertyRef = TestProperties[0];
        k.set(key, Boolean.TRUE);
    }
}
