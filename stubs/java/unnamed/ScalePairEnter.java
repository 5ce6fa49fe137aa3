// Stand-in for the holder of the value mapper ActionHandler kind 18 applies.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScalePairEnter {
    public final Function1 mapper;

    public ScalePairEnter(Function1 mapper) {
        this.mapper = mapper;
    }
}
