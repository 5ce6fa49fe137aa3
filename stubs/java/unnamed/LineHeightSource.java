// Stand-in for the source LineHeightMeasure adds up: gives an amount for each value.
package unnamed;

public interface LineHeightSource {
    Object invoke(float value);
}
