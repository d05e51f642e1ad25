/*
 * Holds one ad event as a protobuf-lite message: eleven single-valued fields, each with a presence
 * bit in bitField, plus a repeated list of integer item ids. Records come from fromBytes or
 * newBuilder, and parsing runs through mergeField. mergeField hands each decoded tag value to the
 * matching static setter, and each setter also sets that field's bit. The setters for the
 * enum-like int fields store v - 1, and mergeField passes readEnum() + 1, so the raw wire value is
 * what gets stored. The getters run those ints through CryptoHelpers.convert and report a zero
 * result as 1.
 */
package app.ads3;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class AdEventRecord extends GeneratedMessageLite<AdEventRecord, AdEventBuilder> implements Message {
    /**
     * Turns stored item-id ints into ProtoEntry objects; mergeField uses it when parsing and
     * getItems uses it for its list view.
     */
    private static final Converter<Integer, ProtoEntry> converter = new IntConverter();
    /**
     * Shared empty record: registered in the static block, returned by getDefaultInstance, and
     * used as the template for parsing, builders and the absent-target fallback.
     */
    private static final AdEventRecord DEFAULT_INSTANCE = new AdEventRecord();
    /**
     * One bit per field, from 1 for startTime up to 1024 for format, set whenever a setter or
     * mergeField writes that field.
     */
    private int bitField;
    private int count;
    private long delay;
    private int depthMultiplier;
    private long endTime;
    private int format;
    private int heightMultiplier;
    /**
     * Starts as ProtoArrayList.EMPTY; addAllItemIds swaps in a growable copy before its first
     * write if the current list is not mutable.
     */
    private ProtoList itemIds = ProtoArrayList.EMPTY;
    private int sampleRate;
    private long startTime;
    private AdTarget target;
    private int widthKind;
    private int widthMultiplier;

    static {
        GeneratedMessageLite.registerDefaultInstance(AdEventRecord.class, DEFAULT_INSTANCE);
    }

    public static void setFormat(AdEventRecord record, AdFormat format) {
        record.format = format.value;
        // Bit 1024 marks format, field 11.
        record.bitField |= 1024;
    }

    public static AdEventRecord fromBytes(byte[] bytes) throws InvalidProtocolBufferException {
        // Parses the whole array against DEFAULT_INSTANCE with an empty extension registry.
        GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, bytes, bytes.length, ExtensionRegistryLite.getEmptyRegistry());
        // Runs the initialization check on the parsed message before the cast.
        GeneratedMessageLite.checkMessageInitialized(message);
        return (AdEventRecord) message;
    }

    public static void addAllItemIds(AdEventRecord record, Iterable iterable) {
        ProtoList list = record.itemIds;
        // A list that can no longer be changed is replaced by a growable copy first.
        if (!((ProtoFrozen) list).isMutable) {
            ProtoArrayList intArray = (ProtoArrayList) list;
            int size = intArray.size;
            // The copy gets twice the current size as capacity, or 10 when empty; for example,
            // size 4 gives capacity 8.
            record.itemIds = intArray.mutableCopyWithCapacity(size != 0 ? size + size : 10);
        }

        // Each element must be a ProtoEntry, and only its int value is stored; any other element
        // type fails the cast.
        for (ProtoEntry entry : (Iterable<ProtoEntry>) iterable) {
            ((ProtoArrayList) record.itemIds).addInt(entry.value);
        }

    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Shifts the selector down by one, so case 0 answers method 1 and case 5 answers method 6;
        // method 2 and any unlisted value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                StatusCodeVerifier statusVerifier = StatusCodeVerifier.INSTANCE;
                // The verifier singletons sit at fixed positions in the info array next to the
                // empty descriptor string; StatusCodeVerifier is reused for several positions.
                Object[] info = new Object[]{"", "", "", statusVerifier, "", "", "", ProtoEntryVerifier.INSTANCE, "", "", statusVerifier, "", statusVerifier, "", statusVerifier, "", "", statusVerifier, "", AdFormatVerifier.INSTANCE};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        info);
            case 3:
                return new AdEventRecord();
            case 4:
                return new AdEventBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    // Field numbers follow the bitField bits (startTime 1 to format 11), and itemIds is 12. A case
    // is a tag: field number << 3 | wire type (0 varint, 2 length-delimited).
    @Override
    public final boolean mergeField(int tag, CodedInputStream input) throws IOException {
        switch (tag) {
            case 8:
                setStartTime(this, input.readInt64());
                break;
            case 16:
                // Worked example: a wire value of 2 becomes setSampleRate(this, 3), which stores 3
                // - 1 = 2, so the raw value is kept; the same offset applies at tags 48, 56, 64
                // and 80.
                setSampleRate(this, input.readEnum() + 1);
                break;
            case 24:
                setEndTime(this, input.readInt64());
                break;
            case 32:
                setDelay(this, input.readInt64());
                break;
            case 42:
                // Parses the nested AdTarget from the stream; setTarget then rejects a null
                // result.
                setTarget(this, GeneratedMessageLite.readMessage(input, AdTarget.class));
                break;
            case 48:
                setWidthKind(this, input.readEnum() + 1);
                break;
            case 56:
                setWidthMultiplier(this, input.readEnum() + 1);
                break;
            case 64:
                setHeightMultiplier(this, input.readEnum() + 1);
                break;
            case 72:
                setCount(this, input.readInt32());
                break;
            case 80:
                setDepthMultiplier(this, input.readEnum() + 1);
                break;
            case 88:
                // Kept as read; getFormat gives UNSPECIFIED for a number AdFormat does not know.
                this.format = input.readEnum();
                this.bitField |= 1024;
                break;
            case 96:
                // Each occurrence of tag 96 appends one id, so repeated tags add up in the order
                // they are read.
                addAllItemIds(this, Collections.singletonList(converter.convert(input.readEnum())));
                break;
            default:
                // An unrecognized tag is not consumed here; returning false leaves its handling to
                // the caller.
                return false;
        }
        return true;
    }

    public static AdEventRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSampleRate(AdEventRecord record, int v) {
        // Stores one less than the argument, matching the + 1 that mergeField adds; the presence
        // bit is 2.
        record.sampleRate = v - 1;
        record.bitField |= 2;
    }

    public static void setWidthKind(AdEventRecord record, int v) {
        record.widthKind = v - 1;
        record.bitField |= 32;
    }

    public static void setWidthMultiplier(AdEventRecord record, int v) {
        record.widthMultiplier = v - 1;
        record.bitField |= 64;
    }

    public static void setTarget(AdEventRecord record, AdTarget viewTarget) {
        // A null target throws before any state changes, so neither the field nor bit 16 is
        // touched.
        Objects.requireNonNull(viewTarget);
        record.target = viewTarget;
        record.bitField |= 16;
    }

    public static void setStartTime(AdEventRecord record, long v) {
        record.bitField |= 1;
        record.startTime = v;
    }

    public static AdEventBuilder newBuilder() {
        // Builders start from the shared default instance.
        return (AdEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setEndTime(AdEventRecord record, long v) {
        record.bitField |= 4;
        record.endTime = v;
    }

    public static void setHeightMultiplier(AdEventRecord record, int v) {
        record.heightMultiplier = v - 1;
        record.bitField |= 128;
    }

    public static void setDepthMultiplier(AdEventRecord record, int v) {
        record.depthMultiplier = v - 1;
        record.bitField |= 512;
    }

    public static void setCount(AdEventRecord record, int v) {
        record.bitField |= 256;
        record.count = v;
    }

    public static void setDelay(AdEventRecord record, long v) {
        record.bitField |= 8;
        record.delay = v;
    }

    public final int getWidthMultiplier() {
        int value = CryptoHelpers.convert(this.widthMultiplier);
        // A zero result from the conversion is reported as 1, so this getter never returns 0; the
        // other converted getters follow the same rule.
        return value == 0 ? 1 : value;
    }

    public final int getHeightMultiplier() {
        int value = CryptoHelpers.convert(this.heightMultiplier);
        return value == 0 ? 1 : value;
    }

    public final int getDepthMultiplier() {
        int value = CryptoHelpers.convert(this.depthMultiplier);
        return value == 0 ? 1 : value;
    }

    public final long getDelay() {
        return this.delay;
    }

    public final int getSampleRate() {
        int value = CryptoHelpers.convert(this.sampleRate);
        return value == 0 ? 1 : value;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final int getWidthKind() {
        int value = CryptoHelpers.convert(this.widthKind);
        return value == 0 ? 1 : value;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final AdTarget getTarget() {
        AdTarget viewTarget = this.target;
        // Never returns null: an unset target yields AdTarget's default instance.
        return viewTarget == null ? AdTarget.getDefaultInstance() : viewTarget;
    }

    public final AdFormat getFormat() {
        AdFormat result = AdFormat.fromValue(this.format);
        // Numbers that AdFormat.fromValue does not map come back as UNSPECIFIED.
        return result == null ? AdFormat.UNSPECIFIED : result;
    }

    public final int getCount() {
        return this.count;
    }

    public final List<ProtoEntry> getItems() {
        // Builds a new view on every call over the list object held right now. If addAllItemIds
        // later replaces itemIds with a copy, a view taken earlier keeps showing the old list.
        return new ProtoListView<>(this.itemIds, converter);
    }
}
