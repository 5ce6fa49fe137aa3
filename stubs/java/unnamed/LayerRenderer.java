// Stand-in for compose-ui-graphics' GraphicsLayerImpl: records nothing but whether something was recorded.
package unnamed;

public final class LayerRenderer {
    public boolean recorded;
}
