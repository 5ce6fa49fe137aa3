// Stand-in for the four-sided int value that MultiCaseFunction kinds 17 to 20 copy with one side changed.
package unnamed;

public final class IntStyleBuilder {
    public final int start;
    public final int top;
    public final int end;
    public final int bottom;

    public IntStyleBuilder(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public IntStyleBuilder withStartValue(Integer value) {
        return new IntStyleBuilder(value, top, end, bottom);
    }

    public IntStyleBuilder withTopValue(Integer value) {
        return new IntStyleBuilder(start, value, end, bottom);
    }

    public IntStyleBuilder withEndValue(Integer value) {
        return new IntStyleBuilder(start, top, value, bottom);
    }

    public IntStyleBuilder withBottomValue(Integer value) {
        return new IntStyleBuilder(start, top, end, value);
    }
}
