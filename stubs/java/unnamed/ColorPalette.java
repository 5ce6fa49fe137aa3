// Stand-in: compose-ui-graphics' Color.Unspecified as the decompiled files read it (ColorPalette.unspecified, a packed colour).
package unnamed;

public class ColorPalette {
    public static final long unspecified = 16L;
}
