// Stand-in for compose-ui's LayoutCoordinates under the obfuscated name jy0, with the members its callers use: u is
// isAttached, E(source, matrix) is transformFrom; the parent leads to the root (yq.z).
package unnamed;

public interface jy0 {
    boolean u();

    jy0 getParentCoordinates();

    void E(jy0 source, float[] matrix);
}
