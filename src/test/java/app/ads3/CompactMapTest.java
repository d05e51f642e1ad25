/*
 * Exercises CompactMap through growth, removal, a forced switch to a LinkedHashMap, its
 * write-through views and Java serialization. backingMap returns null while the map keeps its own
 * storage, and the LinkedHashMap once storage has moved.
 */
package app.ads3;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class CompactMapTest {
    @Test
    public void putGetRemoveAndClearThroughGrowth() {
        CompactMap<Integer, String> map = new CompactMap<>();
        for (int i = 0; i < 40; i++) {
            assertNull(map.put(i, "v" + i));
        }
        // put returns the replaced value, here the earlier "v7".
        assertEquals("v7", map.put(7, "seven"));
        assertEquals("v0", map.remove(0));
        assertEquals(39, map.size());
        for (int i = 1; i < 40; i++) {
            assertTrue(map.containsKey(i));
        }
        assertEquals("seven", map.get(7));
        assertTrue(map.containsValue("v39"));
        // Forty keys with distinct hash codes still fit without a backing map.
        assertNull(map.backingMap());
        map.clear();
        assertTrue(map.isEmpty());
        assertNull(map.get(5));
    }

    @Test
    public void aLongCollisionChainMovesToALinkedHashMap() {
        // Strings of "Aa" and "BB" pairs share one hash code.
        CompactMap<String, Integer> map = new CompactMap<>();
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            String key = "";
            for (int bit = 0; bit < 4; bit++) {
                // Each of the four low bits of i picks one pair, so i = 3 gives "BBBBAaAa". All
                // twelve keys are distinct but share one hash code.
                key += (i >> bit & 1) == 0 ? "Aa" : "BB";
            }
            keys.add(key);
            map.put(key, i);
        }
        // The long chain moves storage to a LinkedHashMap, and keySet still follows insertion
        // order.
        assertTrue(map.backingMap() instanceof LinkedHashMap);
        assertEquals(keys, new ArrayList<>(map.keySet()));
        assertEquals(Integer.valueOf(3), map.remove(keys.get(3)));
        assertEquals(11, map.size());
    }

    @Test
    public void viewsReadAndWriteThrough() {
        CompactMap<String, Integer> map = new CompactMap<>();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        Iterator<Map.Entry<String, Integer>> entries = map.entrySet().iterator();
        // Entry setValue and iterator remove write into the map: "a" becomes 10 and "b" is
        // dropped.
        entries.next().setValue(10);
        entries.next();
        entries.remove();
        assertEquals("c", entries.next().getKey());
        assertEquals(Arrays.asList(10, 3), new ArrayList<>(map.values()));
        // keySet().remove reports true and removes the key from the map itself.
        assertTrue(map.keySet().remove("a"));
        assertEquals(Arrays.asList("c"), new ArrayList<>(map.keySet()));
        assertEquals(Integer.valueOf(3), map.get("c"));
    }

    @Test
    public void entriesSurviveSerialization() throws Exception {
        CompactMap<String, Integer> map = new CompactMap<>();
        for (int i = 0; i < 10; i++) {
            map.put("k" + i, i);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(map);
        }
        CompactMap<?, ?> copy = (CompactMap<?, ?>) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(map, copy);
        // The deserialized copy is equal and keeps the key order.
        assertEquals(new ArrayList<>(map.keySet()), new ArrayList<>(copy.keySet()));
    }
}
