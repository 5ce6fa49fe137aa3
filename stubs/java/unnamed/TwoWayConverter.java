// Stand-in for compose-animation-core's TwoWayConverter: to and from the animation vector.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TwoWayConverter {
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public TwoWayConverter(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
