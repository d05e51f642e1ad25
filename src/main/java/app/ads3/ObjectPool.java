/*
 * Holds items along with capacity and size counters. The no-argument constructor starts items as a
 * 16-slot Object array, while the other constructor stores a String there, so the type of items
 * depends on which constructor built the object.
 */
package app.ads3;

public final class ObjectPool {
    public Object items;
    public int capacity;
    public int size;

    public ObjectPool() {
        this.items = new Object[16];
    }

    public ObjectPool(int i, int i2, String str) {
        this.size = i;
        this.capacity = i2;
        this.items = str;
    }
}
