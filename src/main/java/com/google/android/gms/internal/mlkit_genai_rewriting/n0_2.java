/*
 * Growable list of primitive long values that boxes to Long only at the List boundary. Elements
 * live in the first size slots of the values array. Every add, set, remove and removeRange path
 * calls a() before changing anything. The structural changes made through add(int, Object),
 * addAll, remove and removeRange increment modCount. Appends go through d, growth is sized by
 * newCapacity, g pre-sizes the array, and zzd copies the list into a new mutable instance with a
 * chosen capacity.
 */
package com.google.android.gms.internal.mlkit_genai_rewriting;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class n0_2 extends o_2 implements RandomAccess, e0_2 {
    /**
     * Shared zero-length array that new instances start from, so no storage is allocated until the
     * first insertion.
     */
    private static final long[] EMPTY = new long[0];
    /**
     * Backing storage; slots at or beyond size may still hold values left behind by remove, and
     * they are not treated as elements.
     */
    private long[] values;
    /**
     * Number of elements in use; never larger than values.length.
     */
    private int size;

    static {
        new n0_2(EMPTY, 0, false);
    }

    /**
     * Starts empty and mutable; the first insertion replaces EMPTY with a ten-slot array because
     * newCapacity(0) is 10.
     */
    n0_2() {
        this(EMPTY, 0, true);
    }

    @Override
    public final void add(int i, Object obj) {
        // The cast unboxes, so a null argument throws NullPointerException and a non-Long throws
        // ClassCastException before any state changes.
        long value = (Long) obj;
        a();
        // Unlike checkIndex, i == size is allowed so that inserting at the end appends.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(indexOutOfBoundsMessage(i));
        }
        int next = i + 1;
        long[] array = this.values;
        int length = array.length;
        int currentSize = this.size;
        // With spare room the tail is shifted right by one in place; for example, with size 3 an
        // insert at 1 moves the two elements at indexes 1..2 to 2..3.
        if (currentSize < length) {
            System.arraycopy(array, i, array, next, currentSize - i);
        } else {
            // When full, a larger array is filled from the two halves with a one-slot gap at i, so
            // the shift and the growth happen in the same copy.
            long[] grown = new long[newCapacity(length)];
            System.arraycopy(this.values, 0, grown, 0, i);
            System.arraycopy(this.values, i, grown, next, this.size - i);
            this.values = grown;
        }
        this.values[i] = value;
        this.size++;
        this.modCount++;
    }

    private n0_2(long[] values, int size, boolean mutable) {
        super(mutable);
        this.values = values;
        this.size = size;
    }

    @Override
    public final boolean add(Object obj) {
        d((Long) obj);
        return true;
    }

    private static int newCapacity(int i) {
        // Grows by about half plus one and never returns less than ten: 0 gives 10, 10 gives 16,
        // 16 gives 25.
        return Math.max((i * 3) / 2 + 1, 10);
    }

    private final String indexOutOfBoundsMessage(int i) {
        return "Index:" + i + ", Size:" + this.size;
    }

    private final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(indexOutOfBoundsMessage(i));
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        a();
        byte[] bytes = f0_2.b;
        // Dereferencing the argument makes a null collection throw NullPointerException before
        // anything is copied.
        collection.getClass();
        // Other collection types take the inherited element-by-element path; only another n0_2
        // gets the bulk array copy.
        if (!(collection instanceof n0_2)) {
            return super.addAll(collection);
        }
        n0_2 other = (n0_2) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Rejects a combined size past Integer.MAX_VALUE instead of letting the int sum wrap
        // negative.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = otherSize + currentSize;
        long[] array = this.values;
        if (newSize > array.length) {
            // Grows to exactly the needed length rather than through newCapacity, so the next
            // single add grows the array again.
            this.values = Arrays.copyOf(array, newSize);
        }
        System.arraycopy(other.values, 0, this.values, this.size, other.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    /**
     * Appends one primitive without boxing, and add(Object) delegates here. When the array is full
     * it is first grown to newCapacity(length), and then the value goes into slot size.
     */
    public final void d(long value) {
        a();
        int currentSize = this.size;
        long[] array = this.values;
        if (currentSize == array.length) {
            long[] grown = new long[newCapacity(array.length)];
            System.arraycopy(array, 0, grown, 0, this.size);
            this.values = grown;
        }
        long[] target = this.values;
        int position = this.size;
        this.size = position + 1;
        target[position] = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Other list types are compared by the inherited logic; two n0_2 lists compare sizes and
        // then the primitive values in order.
        if (!(obj instanceof n0_2)) {
            return super.equals(obj);
        }
        n0_2 other = (n0_2) obj;
        if (this.size != other.size) {
            return false;
        }
        long[] otherValues = other.values;
        for (int i = 0; i < this.size; i++) {
            if (this.values[i] != otherValues[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Ensures room for at least minCapacity elements without changing size. An empty array jumps
     * straight to max(minCapacity, 10); otherwise newCapacity is applied repeatedly, e.g. length
     * 10 with minCapacity 30 goes 10, 16, 25, 38.
     */
    final void g(int minCapacity) {
        long[] array = this.values;
        if (minCapacity > array.length) {
            if (array.length != 0) {
                int length = array.length;
                while (length < minCapacity) {
                    length = newCapacity(length);
                }
                this.values = Arrays.copyOf(this.values, length);
                return;
            }
            this.values = new long[Math.max(minCapacity, 10)];
        }
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Long.valueOf(this.values[i]);
    }

    @Override
    public final int hashCode() {
        int currentSize = this.size;
        int result = 1;
        for (int i = 0; i < currentSize; i++) {
            long value = this.values[i];
            byte[] bytes = f0_2.b;
            // Folds each long as Long.hashCode does and combines the values as List.hashCode
            // specifies, so the result matches any List holding equal Long values.
            result = (result * 31) + ((int) (value ^ (value >>> 32)));
        }
        return result;
    }

    @Override
    public final int indexOf(Object obj) {
        // Only Long arguments can match; an Integer with the same numeric value gives -1.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (this.values[i] == longValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        a();
        checkIndex(i);
        long[] array = this.values;
        Long removed = Long.valueOf(array[i]);
        int currentSize = this.size;
        // Removing the last element needs no shift; the vacated slot keeps its old value but falls
        // outside size.
        if (i < currentSize - 1) {
            System.arraycopy(array, i + 1, array, i, currentSize - i - 1);
        }
        this.size--;
        this.modCount++;
        return removed;
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        a();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        long[] array = this.values;
        // Moves the tail that starts at toIndex down to fromIndex; e.g. size 6 with range 1..3
        // copies 3 elements and leaves size 4.
        System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        // Unboxes first, then calls a(), then checks the index; size and modCount stay unchanged.
        long value = (Long) obj;
        a();
        checkIndex(i);
        long[] array = this.values;
        long previous = array[i];
        array[i] = value;
        return Long.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final e0_2 zzd(int capacity) {
        // The new capacity must hold every current element, so 0 is possible only for an empty
        // list and then reuses EMPTY; otherwise Arrays.copyOf truncates or zero-pads to capacity.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new n0_2(capacity == 0 ? EMPTY : Arrays.copyOf(this.values, capacity), this.size, true);
    }
}
