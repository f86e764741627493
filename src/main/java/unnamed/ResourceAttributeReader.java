/*
 * Serves two unrelated jobs through shared fields. loadFloat and loadComplexColor treat keys as an
 * XmlPullParser, check the named attribute through r22.l, and OR each TypedArray's changing
 * configurations into changingConfigurations. insert and swap instead treat keys as a long[]
 * binary min-heap and changingConfigurations as its entry count. indexes maps each heap position
 * to a slot id, and freeList both chains free slots and maps used slots back to their heap
 * position. An instance is therefore only usable for one job, set up accordingly.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;
import org.xmlpull.v1.XmlPullParser;

// Reads attribute values while collecting changing configurations; also backs a min-heap of
// long keys with a free list of slot indexes.
public final class ResourceAttributeReader {
    public int[] indexes;
    public Object keys;
    public int freeHead;
    public Object freeList;
    public int changingConfigurations;

    /**
     * Every path ORs in the array's changing configurations before returning. A missing attribute,
     * a failed inflation, or an inflation that returns null all yield u6(0, 1, null).
     */
    public u6 loadComplexColor(TypedArray a, Resources.Theme theme, String name, int resId) {
        u6 complexColor = null;
        if (r22.l((XmlPullParser) this.keys, name)) {
            TypedValue value = new TypedValue();
            a.getValue(resId, value);
            // 28 through 31 are the TypedValue color-int types, whose data goes straight into a
            // u6. Any other type is treated as a resource reference and inflated with the theme.
            if (value.type < 28 || value.type > 31) {
                Resources resources = a.getResources();
                resId = a.getResourceId(resId, 0);
                try {
                    complexColor = u6.c(resources, resId, theme);
                } catch (Exception e) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                }
                if (complexColor != null) {
                    addConfigChanges(a.getChangingConfigurations());
                    return complexColor;
                }
            } else {
                complexColor = new u6(value.data, 1, null);
                addConfigChanges(a.getChangingConfigurations());
                return complexColor;
            }
        }
        complexColor = new u6(0, 1, null);
        addConfigChanges(a.getChangingConfigurations());
        return complexColor;
    }

    public float loadFloat(TypedArray a, String name, int resId, float defValue) {
        // a is read only when the attribute is present; otherwise defValue is returned, and the
        // configurations are ORed in either way.
        float value = r22.l((XmlPullParser) this.keys, name) ? a.getFloat(resId, defValue) : defValue;
        addConfigChanges(a.getChangingConfigurations());
        return value;
    }

    // Adds the key to the heap and returns the slot that now refers to it.
    public int insert(long key) {
        int required = changingConfigurations + 1;
        long[] keys = (long[]) this.keys;
        int[] indexes = null;
        // Keys and indexes grow together by doubling, so both always have the same length. For
        // example, a capacity of 4 becomes 8 on the fifth insert.
        if (required > keys.length) {
            int newCapacity = keys.length * 2;
            long[] newKeys = new long[newCapacity];
            indexes = new int[newCapacity];
            em.V(keys, newKeys, 0, 0, keys.length);
            em.W(0, 0, 14, this.indexes, indexes);
            this.keys = newKeys;
            this.indexes = indexes;
        }
        int last = changingConfigurations;
        changingConfigurations = last + 1;
        int[] freeList = (int[]) this.freeList;
        int freeHead = this.freeHead;
        if (freeHead >= freeList.length) {
            int newCapacity2 = freeList.length * 2;
            freeList = new int[newCapacity2];
            // Each new entry points to the next index, forming the free chain. em.W is then called
            // with the old list, whose entries are in use.
            for (int i = 0; i < newCapacity2; i++) {
                freeList[i] = i + 1;
            }
            em.W(0, 0, 14, (int[]) this.freeList, freeList);
            this.freeList = freeList;
        }
        freeHead = this.freeHead;
        // Pops the head slot off the free chain. That slot then stores the new key's heap
        // position, so a used slot maps back to its position.
        this.freeHead = freeList[freeHead];
        long[] result = (long[]) this.keys;
        result[last] = key;
        indexes = this.indexes;
        indexes[last] = freeHead;
        freeList[freeHead] = last;
        // This is a sift-up. The parent of position i is (i+1>>1)-1, so 5 gives 2 and 1 gives 0.
        // It stops once the parent compares no greater than the key under Intrinsics.compare.
        while (last > 0) {
            int parent = (last + 1 >> 1) - 1;
            if (Intrinsics.compare(result[parent], key) <= 0) {
                break;
            }
            swap(parent, last);
            last = parent;
        }
        // Returns the slot id, not the heap position; the position moves as later inserts sift up.
        return freeHead;
    }

    public void swap(int heapIndex, int lastIndex) {
        long[] keys = (long[]) this.keys;
        int[] indexes = this.indexes;
        int[] freeList = (int[]) this.freeList;
        long tempKey = keys[heapIndex];
        keys[heapIndex] = keys[lastIndex];
        keys[lastIndex] = tempKey;
        int tempVal = indexes[heapIndex];
        indexes[heapIndex] = indexes[lastIndex];
        indexes[lastIndex] = tempVal;
        // After exchanging keys and slot ids, each slot's entry in freeList is pointed at its new
        // position. For example, swap(0, 1) with slots 5 and 7 sets freeList[7] = 0 and
        // freeList[5] = 1.
        freeList[indexes[heapIndex]] = heapIndex;
        freeList[indexes[lastIndex]] = lastIndex;
    }

    public void addConfigChanges(int configChanges) {
        // Only ORs bits in, so values are never cleared and repeated calls are harmless.
        changingConfigurations = configChanges | changingConfigurations;
    }
}
