// Stand-in for compose-ui-graphics' Matrix (boxed) under the obfuscated name q81: its 16 values.
package unnamed;

public final class q81 {
    public final float[] a;

    public q81(float[] a) {
        this.a = a;
    }
}
