package app.ads3;

import static org.junit.Assert.*;

import com.google.protobuf.ExtensionRegistryLite;

import org.junit.Test;

public class SettingsListTest {
    @Test
    public void parseFromCollectsTheItems() throws Exception {
        // Two items in field 1 (tag 10; the second holds an unknown field), then an unknown field 2.
        byte[] bytes = {10, 0, 10, 2, 8, 1, 16, 5};
        SettingsList list = SettingsList.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
        assertEquals(2, list.getItemsCount());
        assertTrue(list.getItemsList().get(1) instanceof SettingsItem);
        assertEquals(0, SettingsList.getDefaultInstance().getItemsCount());
    }
}
