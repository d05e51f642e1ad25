/*
 * Checks that build returns the builder itself and leaves isBuilt false. It also checks that an
 * instance already handed out by buildPartial is replaced by a new one that is not the shared
 * default either.
 */
package app.ads3;

import static org.junit.Assert.*;

import org.junit.Test;

public class SettingsBuilderTest {
    @Test
    public void buildCopiesAnInstanceThatWasHandedOut() {
        SettingsBuilder builder = new SettingsBuilder();
        Settings handedOut = builder.buildPartial();
        assertSame(builder, builder.build());
        assertFalse(builder.isBuilt);
        assertNotSame(handedOut, builder.instance);
        assertNotSame(Settings.DEFAULT, builder.instance);
    }
}
