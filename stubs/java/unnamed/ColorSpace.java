// Stand-in for compose-ui-graphics' ColorSpace: the id packed in a Color's low 6 bits, and its name.
package unnamed;

public final class ColorSpace {
    private static final String[] NAMES = {"sRGB IEC61966-2.1", "sRGB IEC61966-2.1 (Linear)", "scRGB-nl IEC 61966-2-2:2003",
        "scRGB IEC 61966-2-2:2003", "Rec. ITU-R BT.709-5", "Rec. ITU-R BT.2020-1", "SMPTE RP 431-2-2007 DCI (P3)",
        "Display P3", "NTSC (1953)", "SMPTE-C RGB", "Adobe RGB (1998)", "ROMM RGB ISO 22028-2:2013", "SMPTE ST 2065-1:2012 ACES",
        "Academy S-2014-004 ACEScg", "Generic XYZ", "Generic L*a*b*", "None", "Oklab"};
    private static final ColorSpace[] ALL = new ColorSpace[NAMES.length];

    public final int id;
    public final String name;

    private ColorSpace(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public static ColorSpace of(int id) {
        synchronized (ALL) {
            if (ALL[id] == null) {
                ALL[id] = new ColorSpace(id, NAMES[id]);
            }
            return ALL[id];
        }
    }

    @Override
    public String toString() {
        // This leaves out the colour model, which compose's toString adds after the id.
        return this.name + " (id=" + this.id + ")";
    }
}
