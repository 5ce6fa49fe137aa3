// Stand-in for compose-ui's Measurable: measure(constraints) gives the placeable (MeasuredBox).
package unnamed;

public interface MeasurableItem {
    MeasuredBox measure(long constraints);
}
