/*
 * Checks that AdInfoMessage setters write into the builder's own instance, reading the private
 * fields back by reflection.
 */
package app.ads3;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.Test;

public class AdInfoMessageTest {
    private static Object field(Object message, String name) throws Exception {
        Field field = AdInfoMessage.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(message);
    }

    @Test
    public void settersWriteTheBuildersOwnInstance() throws Exception {
        AdInfoMessage message = AdInfoMessage.getBuilder().instance;
        assertNotSame(AdInfoMessage.getDefaultInstance(), message);
        AdInfoMessage.setAppName(message, "app");
        AdInfoMessage.setDeviceType(message, 3);
        assertEquals("app", field(message, "appName"));
        // Device type code 3 is stored as 1.
        assertEquals(1, field(message, "deviceType"));
        // The default instance keeps an empty appName, untouched by the setter.
        assertEquals("", field(AdInfoMessage.getDefaultInstance(), "appName"));
        // Code 1 is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> AdInfoMessage.setDeviceType(message, 1));
    }
}
