package app.ads3;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class SingleIndexWrapperTest {
    @Test
    public void indexArrayHoldsJustTheIndex() {
        assertArrayEquals(new int[]{4}, new SingleIndexWrapper(null, 4).indices);
    }
}
