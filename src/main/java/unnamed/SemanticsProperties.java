package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class SemanticsProperties {
    public static final PropertyRef[] TestProperties = {new PropertyReferenceImpl(SemanticsProperties.class, "testTagsAsResourceId", "getTestTagsAsResourceId(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Z"), new PropertyReferenceImpl(SemanticsProperties.class, "accessibilityClassName", "getAccessibilityClassName(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Ljava/lang/String;")};

    static {
        SemanticsPropertyKey testTagsKey = TestKeys.TestTagsKey;
    }

    /**
     * Sets the test-tags key to true on the receiver. propertyRef is not used.
     */
    public static final void applyTestTagsAsResourceId(PropertyReceiver k) {
        SemanticsPropertyKey key = TestKeys.TestTagsKey;
        PropertyRef propertyRef = TestProperties[0];
        k.set(key, Boolean.TRUE);
    }
}
