/*
 * Maps keys to float positions and answers queries over them: the nearest key, the nearest key in
 * one direction, the smallest position, and a key's position. Each search walks the map's entry
 * order once, keeping the current best, so the iteration order decides ties. An empty map gives
 * null keys or a NaN position. Equality and hashing depend only on the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapDraggableAnchors {

    /**
     * Searches read values as any Number, but positionOf casts to Float, so values must be Float
     * for that call.
     */
    public final Map anchors;

    public MapDraggableAnchors(final Map anchors) {
        this.anchors = anchors;
    }

    /**
     * A tie keeps the entry that comes first in map order. Example: with A=0, B=100 and position 50, both
     * are 50 away and A wins.
     */
    public final Object closestKey(final float position) {
        final Iterator iterator = this.anchors.entrySet().iterator();
        Object closest;
        if (!iterator.hasNext()) {
            // An empty map yields a null key.
            closest = null;
        } else {
            closest = iterator.next();
            if (iterator.hasNext()) {
                // With a single entry, the loop is skipped and that entry is returned without
                // measuring it.
                float distance = Math.abs(position - ((Number) ((Map.Entry) closest).getValue()).floatValue());
                do {
                    final Object next = iterator.next();
                    final float nextDistance = Math.abs(position - ((Number) ((Map.Entry) next).getValue()).floatValue());
                    // Only a strictly smaller distance replaces the best. Float.compare ranks NaN
                    // above all numbers, so an anchor at NaN never wins over a real one.
                    if (Float.compare(distance, nextDistance) > 0) {
                        closest = next;
                        distance = nextDistance;
                    }
                } while (iterator.hasNext());
            }
        }
        final Map.Entry entry = (Map.Entry) closest;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    /**
     * With searchUpwards true, only anchors at or after position count; with it false, only anchors at
     * or before position count. A single anchor is returned even if it lies behind. If every anchor lies behind, all
     * distances are infinite and the first entry is kept.
     */
    public final Object closestKeyDirectional(final float position, final boolean searchUpwards) {
        final Iterator iterator = this.anchors.entrySet().iterator();
        Object closest;
        if (!iterator.hasNext()) {
            closest = null;
        } else {
            closest = iterator.next();
            if (iterator.hasNext()) {
                final float floatValue = ((Number) ((Map.Entry) closest).getValue()).floatValue();
                float distance;
                if (searchUpwards) {
                    // Example with position 50 and searching upwards over A=0, B=80, C=120: the
                    // distances are infinity, 30 and 70, so B wins. An anchor exactly at 50 has
                    // distance 0 and counts.
                    distance = floatValue - position;
                } else {
                    distance = position - floatValue;
                }
                // anchors behind the requested direction never win
                if (distance < 0.0f) {
                    distance = Float.POSITIVE_INFINITY;
                }
                do {
                    final Object next = iterator.next();
                    final float nextValue = ((Number) ((Map.Entry) next).getValue()).floatValue();
                    float nextDistance;
                    if (searchUpwards) {
                        nextDistance = nextValue - position;
                    } else {
                        nextDistance = position - nextValue;
                    }
                    if (nextDistance < 0.0f) {
                        nextDistance = Float.POSITIVE_INFINITY;
                    }
                    // Two infinite distances compare equal, so the earlier entry stays when
                    // nothing lies in the requested direction.
                    if (Float.compare(distance, nextDistance) > 0) {
                        closest = next;
                        distance = nextDistance;
                    }
                } while (iterator.hasNext());
            }
        }
        final Map.Entry entry = (Map.Entry) closest;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    public final float minimumPosition() {
        // Math.min propagates NaN, so one NaN value makes the result NaN; an empty map also
        // returns NaN.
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

    public final float positionOf(final Object key) {
        // A missing key and a key mapped to null both give NaN.
        final Float position = (Float) this.anchors.get(key);
        float floatValue;
        if (position != null) {
            floatValue = position;
        } else {
            floatValue = Float.NaN;
        }
        return floatValue;
    }

    @Override
    public final boolean equals(final Object o) {
        // The anchors are compared with null-safe map equality, so two instances over equal maps
        // are equal.
        return this == o || (o instanceof MapDraggableAnchors && Intrinsics.areEqual((Object) this.anchors, ((MapDraggableAnchors) o).anchors));
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 keeps the hash consistent with equals, which uses only the map.
        return this.anchors.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MapDraggableAnchors(" + this.anchors + ")";
    }
}
