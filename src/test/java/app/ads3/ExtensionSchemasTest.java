/*
 * Checks that the lite schema loads and the full schema stays null without its class.
 */
package app.ads3;

import static org.junit.Assert.*;

import org.junit.Test;

public class ExtensionSchemasTest {
    @Test
    public void fullSchemaStaysNullWithoutItsClass() {
        assertNotNull(ExtensionSchemas.liteSchema);
        assertNull(ExtensionSchemas.fullSchema);
    }
}
