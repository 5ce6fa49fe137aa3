// Stand-in for the holder of one value that ValueProvider hands out (callers read its value).
package unnamed;

public class ValueHolder {
    public Object value;
}
