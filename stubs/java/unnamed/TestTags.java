// Stand-in for compose-ui's Modifier.testTag: the tag the layout node keeps (LayoutNode.TestTag).
package unnamed;

public final class TestTags {
    private TestTags() {
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return modifier.then(new LayoutNode.TestTag(tag));
    }
}
