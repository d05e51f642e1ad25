/*
 * Checks that ItemArray equality and hash codes follow its items and their order, using two
 * distinct anonymous Item instances.
 */
package app.ads3;

import static org.junit.Assert.*;

import org.junit.Test;

public class ItemArrayTest {
    @Test
    public void equalForEqualItems() {
        Item first = new Item() {}, second = new Item() {};
        ItemArray items = new ItemArray(first, second);
        assertEquals(items, new ItemArray(first, second));
        assertEquals(items.hashCode(), new ItemArray(first, second).hashCode());
        assertNotEquals(items, new ItemArray(second, first));
    }
}
