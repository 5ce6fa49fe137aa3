/*
 * Deferred value computation selected by type. Types 0 and 1 run a builder through the owner's
 * registry under a named key, capture its output in a reference and return it. Type 1 uses a
 * nested type-2 computation as that builder. Any other type computes the anchor's bounds in root
 * coordinates from the owner's current coordinates.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class LazyComputation implements Function0
{
    public final int type;
    public final BuilderOwner owner;
    public final AnchorLayout anchor;

    public LazyComputation(final BuilderOwner owner, final AnchorLayout anchor, final int type) {
        this.type = type;
        this.owner = owner;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            default: {
                final Object current = this.owner.coordinates.current();
                final AnchorLayout anchor = this.anchor;
                // Detached coordinates are treated like absent ones and give Bounds.empty.
                final NodeCoordinates coordinates = ((NodeCoordinates)current).isAttached() ? (NodeCoordinates)current : null;
                Object result;
                if (coordinates == null) {
                    result = Bounds.empty;
                }
                else {
                    // The anchor's local bounds are shifted by the root position that localToRoot
                    // reports for 0L.
                    result = anchor.boundsOf(coordinates).offsetBy(coordinates.localToRoot(0L));
                }
                return result;
            }
            case 1: {
                final SlotKey positionerKey = this.owner.positionerKey;
                final LazyComputation computation = new LazyComputation(this.owner, this.anchor, 2);
                final Ref.ObjectRef resultHolder = new Ref.ObjectRef();
                // The holder is read right after register returns, so the result must be captured
                // during that call. Otherwise an uninitialized-property exception naming result is
                // thrown.
                this.owner.registry.register("positioner", positionerKey, new ResultCapture(1, resultHolder, computation));
                final Object element = resultHolder.element;
                if (element != null) {
                    return (Bounds)element;
                }
                Intrinsics.throwUninitializedPropertyAccessException("result");
                throw null;
            }
            case 0: {
                final SlotKey dataKey = this.owner.dataKey;
                final AnchorFunction anchorFunction = new AnchorFunction(1, this.anchor);
                final Ref.ObjectRef resultHolder2 = new Ref.ObjectRef();
                // Same capture pattern as type 1, with an AnchorFunction over the anchor as the
                // builder and the result cast to TextData.
                this.owner.registry.register("dataBuilder", dataKey, new ResultCapture(1, resultHolder2, anchorFunction));
                final Object element2 = resultHolder2.element;
                if (element2 != null) {
                    return (TextData)element2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("result");
                throw null;
            }
        }
    }
}
