// Stand-in for compose-ui-text's text measurer as MultiStepTask case 11 calls it: measure gives the packed size (boxed).
package unnamed;

public interface Measurer {
    Object measure(MeasureInput input);
}
