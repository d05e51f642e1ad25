/*
 * Tests AdEventRecord: static setters writing into a builder's own instance, getters mapping
 * stored codes, copy-on-write of the repeated item ids between a built record and its builder, and
 * parsing wire bytes that keeps known fields and skips unknown ones.
 */
package app.ads3;

import static org.junit.Assert.*;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

public class AdEventRecordTest {
    /**
     * Reduces a record's items to their int values so arrays can be compared.
     */
    private static int[] ids(AdEventRecord record) {
        return record.getItems().stream().mapToInt(entry -> entry.value).toArray();
    }

    @Test
    public void settersWriteTheNewBuildersInstanceAndGettersMapTheCodes() {
        AdEventRecord record = AdEventRecord.newBuilder().instance;
        assertNotSame(AdEventRecord.getDefaultInstance(), record);
        AdEventRecord.setStartTime(record, 5L);
        AdEventRecord.setSampleRate(record, 1001);
        AdEventRecord.setWidthKind(record, 7);
        assertEquals(5L, record.getStartTime());
        assertEquals(1001, record.getSampleRate());
        assertEquals(1, record.getWidthKind()); // 7 is no known code
        // An unset target reads as AdTarget's default instance rather than null.
        assertSame(AdTarget.getDefaultInstance(), record.getTarget());
        assertEquals(0, AdEventRecord.getDefaultInstance().getStartTime());
    }

    @Test
    public void addAllItemIdsCopiesFrozenListsBeforeGrowing() {
        AdEventBuilder builder = AdEventRecord.newBuilder();
        AdEventRecord.addAllItemIds(builder.instance, Arrays.asList(new ProtoEntry(4), new ProtoEntry(9)));
        // After buildPartial, the add below must not reach handedOut: it keeps {4, 9} while the
        // builder's instance has {4, 9, 1}.
        AdEventRecord handedOut = builder.buildPartial();
        builder.copyOnWrite();
        AdEventRecord.addAllItemIds(builder.instance, Arrays.asList(new ProtoEntry(1)));
        assertArrayEquals(new int[] {4, 9}, ids(handedOut));
        assertArrayEquals(new int[] {4, 9, 1}, ids(builder.instance));
        assertEquals(0, ProtoArrayList.EMPTY.size());
    }

    @Test
    public void fromBytesReadsKnownFieldsAndSkipsTheRest() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt64(1, 77);
        out.writeEnum(2, 1);
        out.writeByteArray(5, new byte[] {8, 1});
        // Field 30 is unknown to the record and is skipped without error.
        out.writeString(30, "unknown");
        // Field 12 with value 6 becomes the only item id.
        out.writeEnum(12, 6);
        out.flush();
        AdEventRecord record = AdEventRecord.fromBytes(bytes.toByteArray());
        assertEquals(77, record.getStartTime());
        // The wire value 1 for field 2 reads back from getSampleRate as 2.
        assertEquals(2, record.getSampleRate());
        assertNotSame(AdTarget.getDefaultInstance(), record.getTarget());
        assertArrayEquals(new int[] {6}, ids(record));

        // Malformed input makes fromBytes throw instead of returning a partial record.
        assertThrows(InvalidProtocolBufferException.class, () -> AdEventRecord.fromBytes(new byte[] {8, (byte) 0x80}));
    }
}
