package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps keys to float positions. An empty map gives null keys and a NaN minimum.
 */
public final class MapDraggableAnchors {

    public final Map anchors;

    public MapDraggableAnchors(final Map anchors) {
        this.anchors = anchors;
    }

    /**
     * A tie keeps the entry that comes first in map order. Example: with A=0, B=100 and n=50, both
     * are 50 away and A wins.
     */
    public final Object closestKey(final float n) {
        final Iterator iterator = this.anchors.entrySet().iterator();
        Object o;
        if (!iterator.hasNext()) {
            o = null;
        } else {
            o = iterator.next();
            if (iterator.hasNext()) {
                float absoluteValue = Math.abs(n - ((Number) ((Map.Entry) o).getValue()).floatValue());
                do {
                    final Object next = iterator.next();
                    final float absoluteValue2 = Math.abs(n - ((Number) ((Map.Entry) next).getValue()).floatValue());
                    if (Float.compare(absoluteValue, absoluteValue2) > 0) {
                        o = next;
                        absoluteValue = absoluteValue2;
                    }
                } while (iterator.hasNext());
            }
        }
        final Map.Entry entry = (Map.Entry) o;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    /**
     * With b true, only anchors at or after n count; with b false, only anchors at or before n
     * count. A single anchor is returned even if it lies behind. If every anchor lies behind, all
     * distances are infinite and the first entry is kept.
     */
    public final Object closestKeyDirectional(final float n, final boolean b) {
        final Iterator iterator = this.anchors.entrySet().iterator();
        Object o;
        if (!iterator.hasNext()) {
            o = null;
        } else {
            o = iterator.next();
            if (iterator.hasNext()) {
                final float floatValue = ((Number) ((Map.Entry) o).getValue()).floatValue();
                float n3;
                if (b) {
                    n3 = floatValue - n;
                } else {
                    n3 = n - floatValue;
                }
                // anchors behind the requested direction never win
                if (n3 < 0.0f) {
                    n3 = Float.POSITIVE_INFINITY;
                }
                do {
                    final Object next = iterator.next();
                    final float nextValue = ((Number) ((Map.Entry) next).getValue()).floatValue();
                    float n4;
                    if (b) {
                        n4 = nextValue - n;
                    } else {
                        n4 = n - nextValue;
                    }
                    if (n4 < 0.0f) {
                        n4 = Float.POSITIVE_INFINITY;
                    }
                    if (Float.compare(n3, n4) > 0) {
                        o = next;
                        n3 = n4;
                    }
                } while (iterator.hasNext());
            }
        }
        final Map.Entry entry = (Map.Entry) o;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    /**
     * Gives NaN when empty. A NaN position also gives NaN, because Math.min carries NaN through.
     */
    public final float minimumPosition() {
        final Iterator iterator = this.anchors.values().iterator();
        Float n;
        if (!iterator.hasNext()) {
            n = null;
        } else {
            float floatValue = ((Number) iterator.next()).floatValue();
            while (iterator.hasNext()) {
                floatValue = Math.min(floatValue, ((Number) iterator.next()).floatValue());
            }
            n = floatValue;
        }
        if (n == null) {
            return Float.NaN;
        }
        return n;
    }

    /**
     * Gives NaN for an absent key. A stored value that is not a Float throws ClassCastException.
     */
    public final float positionOf(final Object o) {
        final Float n = (Float) this.anchors.get(o);
        float floatValue;
        if (n != null) {
            floatValue = n;
        } else {
            floatValue = Float.NaN;
        }
        return floatValue;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof MapDraggableAnchors && Intrinsics.areEqual((Object) this.anchors, ((MapDraggableAnchors) o).anchors));
    }

    @Override
    public final int hashCode() {
        return this.anchors.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MapDraggableAnchors(" + this.anchors + ")";
    }
}
