/*
 * A no-argument supplier with three behaviours chosen by kind: kind 0 blends a theme's start and
 * end colours, kind 1 groups a list of keyed items into a scatter map, and any other kind returns
 * an empty array sized to a Flow array.
 */
package unnamed;

import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterMap;
import androidx.collection.internal.ContainerHelpersKt;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public ValueSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                ColorPair colorPair = ((ThemeColors) this.source).colors;
                long start = colorPair.start;
                long end = colorPair.end;
                // The blend fraction is the standard easing curve evaluated at 0.
                long blended = ColorValue.lerp(EasingCurves.standard.transform(0.0f), start, end);
                return new ColorValue(blended);
            case 1:
                Object items = ((ItemGroup) this.source).items;
                int size = ((ArrayList) items).size();
                MutableScatterMap mapData = new MutableScatterMap(size);
                int itemCount = ((ArrayList) items).size();
                for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                    KeyedItem item = (KeyedItem) ((ArrayList) items).get(itemIndex);
                    Object key = item.key;
                    int index = item.index;
                    // Items with a key are grouped by the pair of index and key, and items without
                    // a key by their index alone.
                    Object mapKey = key != null ? new CompositeKey(index, item.key) : Integer.valueOf(index);
                    int slot = mapData.findInsertIndex(mapKey);
                    // a negative slot is the bit-inverted insertion point of an absent key
                    boolean absent = slot < 0;
                    Object existing = absent ? null : mapData.values[slot];
                    Object entry = item;
                    // A single item under a key is stored bare, a second turns the entry into a
                    // two-element list, and later items are appended. For A, B and C under one key
                    // the entry goes A, then [A, B], then [A, B, C].
                    if (existing != null) {
                        if (existing instanceof MutableObjectList) {
                            MutableObjectList group = (MutableObjectList) existing;
                            group.add(item);
                            entry = group;
                        } else {
                            Object[] emptyArray = ContainerHelpersKt.EMPTY_OBJECTS;
                            MutableObjectList group = new MutableObjectList(2);
                            group.add(existing);
                            group.add(item);
                            entry = group;
                        }
                    }
                    if (absent) {
                        mapData.keys[~slot] = mapKey;
                        mapData.values[~slot] = entry;
                    } else {
                        mapData.values[slot] = entry;
                    }
                }
                result = new GroupedItems(mapData);
                break;
            default:
                // The array has one null slot per flow.
                result = new Object[((Flow[]) this.source).length];
                break;
        }
        return result;
    }
}
