// Stand-in for compose-foundation's MinLinesConstrainer sample texts: ten H's on one line, and on two lines.
package unnamed;

public final class LineMetricsText {
    private LineMetricsText() {
    }

    public static final String ASCENT_SAMPLE = "HHHHHHHHHH";
    public static final String DESCENT_SAMPLE = ASCENT_SAMPLE + "\n" + ASCENT_SAMPLE;
}
