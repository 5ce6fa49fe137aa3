// Stand-in for compose-ui-graphics' GraphicsLayerImpl: records nothing but whether something was recorded.
package unnamed;

public final class GraphicsLayerImpl {
    public boolean recorded;
}
