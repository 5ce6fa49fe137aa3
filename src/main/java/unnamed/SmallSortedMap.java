/*
 * Implements a sorted map whose smallest keys live in an ordered array list and the rest in a
 * TreeMap, keeping every list key below every overflow key. Lookups binary-search the list first
 * and then ask the overflow map. An insert that would push the list past its limit evicts the
 * list's largest entry into the overflow, and a removal from the list pulls the smallest overflow
 * entry back in. Both stores start as shared empty collections and are swapped for mutable ones on
 * first write, and the mutating methods check the immutability flag first.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

// Keeps up to 16 entries in a sorted list; further entries overflow into a TreeMap.
public final class SmallSortedMap extends AbstractMap
{
   public static final int ZERO_INDEX;
   public List entryList;
   public Map descendingOverflowView;
   public Map overflowMap;
   public volatile EntrySetView entrySetView;
   public boolean isImmutable;

   static
   {
      ZERO_INDEX = 0;
   }

   /**
    * Fields are assigned only here, so instances must come from this factory; putEntry and
    * ensureOverflowMap replace the empty constants on the first insert.
    */
   public static SmallSortedMap createEmpty()
   {
      SmallSortedMap map = new SmallSortedMap();
      map.entryList = Collections.EMPTY_LIST;
      map.descendingOverflowView = map.overflowMap = Collections.EMPTY_MAP;
      return map;
   }

   public final void checkMutable()
   {
      if (isImmutable)
      {
         throw new UnsupportedOperationException();
      }
   }

   public final Map.Entry getEntryAt(int index)
   {
      return (Map.Entry)entryList.get(index);
   }

   @Override
   public final void clear()
   {
      checkMutable();
      if (!entryList.isEmpty())
      {
         entryList.clear();
      }
      if (!overflowMap.isEmpty())
      {
         overflowMap.clear();
      }
   }

   @Override
   public final boolean containsKey(Object obj)
   {
      // Keys must be Comparable; anything else fails the cast with ClassCastException.
      Comparable comparable = (Comparable)obj;
      return binarySearch(comparable) >= 0 || overflowMap.containsKey(comparable);
   }

   public final Set getOverflowEntrySet()
   {
      return overflowMap.isEmpty() ? (Set)Collections.emptySet() : overflowMap.entrySet();
   }

   public final SortedMap ensureOverflowMap()
   {
      checkMutable();
      // Only an empty non-TreeMap is replaced, and the descending view is rebuilt with it so both
      // refer to the same TreeMap.
      if (overflowMap.isEmpty() && !(overflowMap instanceof TreeMap))
      {
         overflowMap = new TreeMap();
         descendingOverflowView = ((TreeMap)overflowMap).descendingMap();
      }
      return (SortedMap)overflowMap;
   }

   // Returns the index of the key, or -(insertionPoint + 1) if absent.
   public final int binarySearch(Comparable comparable)
   {
      int size = entryList.size();
      int last = size - 1;
      // Checking the last entry first answers appends of ever larger keys with one comparison.
      if (last >= 0)
      {
         int cmp = comparable.compareTo(((MapEntry)entryList.get(last)).key);
         if (cmp > 0)
         {
            return -(size + 1);
         }
         if (cmp == 0)
         {
            return last;
         }
      }
      // Example: with keys [2, 5, 9] and target 7, the target is below 9; mid 1 (5) moves left to
      // 2, then mid 2 (9) moves right to 1, giving -(2 + 1) = -3. An empty list returns -1.
      int left = 0;
      int right = last;
      while (left <= right)
      {
         int mid = (left + right) / 2;
         int cmp = comparable.compareTo(((MapEntry)entryList.get(mid)).key);
         if (cmp < 0)
         {
            right = mid - 1;
            continue;
         }
         if (cmp > 0)
         {
            left = mid + 1;
            continue;
         }
         return mid;
      }
      return -(left + 1);
   }

   @Override
   public final Set entrySet()
   {
      if (entrySetView == null)
      {
         entrySetView = new EntrySetView(this, 1);
      }
      return entrySetView;
   }

   @Override
   public final boolean equals(Object other)
   {
      if (this == other)
      {
         return true;
      }
      if (!(other instanceof SmallSortedMap))
      {
         return super.equals(other);
      }
      SmallSortedMap that = (SmallSortedMap)other;
      int size = size();
      if (size != that.size())
      {
         return false;
      }
      // Equal list sizes allow a position-by-position comparison because both lists are sorted;
      // otherwise the entry sets are compared.
      int listSize = entryList.size();
      if (listSize != that.entryList.size())
      {
         return entrySet().equals(that.entrySet());
      }
      for (int i = 0; i < listSize; ++i)
      {
         if (getEntryAt(i).equals(that.getEntryAt(i))) continue;
         return false;
      }
      if (listSize != size)
      {
         return overflowMap.equals(that.overflowMap);
      }
      return true;
   }

   public final Object putEntry(Comparable key, Object value)
   {
      checkMutable();
      int index = binarySearch(key);
      if (index >= 0)
      {
         return ((MapEntry)entryList.get(index)).setValue(value);
      }
      checkMutable();
      if (entryList.isEmpty() && !(entryList instanceof ArrayList))
      {
         entryList = new ArrayList(16);
      }
      // Example: with keys 1 to 16 in the list, putting 20 gives index 16 and goes straight to the
      // overflow, while putting 0 gives index 0 and first moves key 16 out to the overflow.
      index = -(index + 1);
      if (index >= 16)
      {
         return ensureOverflowMap().put(key, value);
      }
      if (entryList.size() == 16)
      {
         MapEntry evicted = (MapEntry)entryList.remove(15);
         ensureOverflowMap().put(evicted.key, evicted.value);
      }
      entryList.add(index, new MapEntry(this, key, value));
      // A new list entry returns null even when another entry was evicted to make room.
      return null;
   }

   @Override
   public final Object get(Object obj)
   {
      Comparable comparable = (Comparable)obj;
      int index = binarySearch(comparable);
      if (index >= 0)
      {
         return ((MapEntry)entryList.get(index)).value;
      }
      return overflowMap.get(comparable);
   }

   public final Object removeArrayEntry(int index)
   {
      checkMutable();
      Object value = ((MapEntry)entryList.remove(index)).value;
      if (!overflowMap.isEmpty())
      {
         // Move the smallest overflow entry into the freed list slot
         Iterator<Map.Entry> iterator = ensureOverflowMap().entrySet().iterator();
         Map.Entry entry = iterator.next();
         // Appending is enough because the smallest overflow key is larger than every key left in
         // the list.
         entryList.add(new MapEntry(this, (Comparable)entry.getKey(), entry.getValue()));
         iterator.remove();
      }
      return value;
   }

   @Override
   public final int hashCode()
   {
      int listSize = entryList.size();
      int hash = 0;
      int i = 0;
      // Adds each list entry's hash to the overflow map's hash, which AbstractMap defines as the
      // sum of its entry hashes.
      while (i < listSize)
      {
         hash += getEntryAt(i).hashCode();
         ++i;
      }
      if (overflowMap.size() > 0)
      {
         hash += overflowMap.hashCode();
      }
      return hash;
   }

   @Override
   public final Object put(Object key, Object value)
   {
      return putEntry((Comparable)key, value);
   }

   @Override
   public final Object remove(Object obj)
   {
      checkMutable();
      Comparable comparable = (Comparable)obj;
      int index = binarySearch(comparable);
      if (index >= 0)
      {
         return removeArrayEntry(index);
      }
      if (overflowMap.isEmpty())
      {
         return null;
      }
      return overflowMap.remove(comparable);
   }

   @Override
   public final int size()
   {
      return entryList.size() + overflowMap.size();
   }
}
