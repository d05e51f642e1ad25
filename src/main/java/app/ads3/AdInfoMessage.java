/*
 * Holds device and app details as a lite protocol-buffer message. The static setters each write
 * one field on the instance they are given. Several of them read the value themselves from
 * Build.VERSION or store a fixed number instead of taking an argument. One default instance is
 * built and registered when the class loads, and dynamicMethod answers the base class's numbered
 * requests from it. String fields start as "" and every string setter rejects null before storing,
 * so no code in this class puts null into a string field.
 */
package app.ads3;

import android.os.Build;

import java.util.Objects;

public final class AdInfoMessage extends GeneratedMessageLite<AdInfoMessage, AdInfoBuilder> implements Message {
    private static final AdInfoMessage DEFAULT_INSTANCE;
    private int formatVersion;
    private boolean hasFlag;
    private long timestamp;
    private int connectionType;
    private String carrier = "";
    private long durationMs;
    private int deviceType;
    private String packageName = "";
    private int networkType;
    private int platform;
    private String region = "";
    private String appName = "";
    private String locale = "";
    private String osRelease = "";
    private String osName = "";
    private int sdkVersion;
    private String osVersion = "";

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // The request code is shifted down by one before the switch, so code 1 reaches case 0 and
        // returns the byte 1. Code 4 builds a fresh message, code 5 a fresh builder and code 6
        // returns the shared default. Code 2, and any code outside 1 to 6, returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The descriptor array has seventeen entries, which matches the number of fields
                // declared above.
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AdInfoMessage();
            case 4:
                return new AdInfoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    /**
     * No platform argument is taken; every call stores 1.
     */
    public static void setPlatform(AdInfoMessage adInfoMessage) {
        adInfoMessage.platform = 1;
    }

    public static void setPackageName(AdInfoMessage adInfoMessage, String str) {
        Objects.requireNonNull(str);
        adInfoMessage.packageName = str;
    }

    public static void setAppName(AdInfoMessage adInfoMessage, String str) {
        Objects.requireNonNull(str);
        adInfoMessage.appName = str;
    }

    public static void setOsVersion(AdInfoMessage adInfoMessage, String str) {
        Objects.requireNonNull(str);
        adInfoMessage.osVersion = str;
    }

    /**
     * The value is read from Build.VERSION.RELEASE at call time, and requireNonNull throws
     * NullPointerException if it is null, leaving the old value in place.
     */
    public static void setOsRelease(AdInfoMessage adInfoMessage) {
        String str = Build.VERSION.RELEASE;
        Objects.requireNonNull(str);
        adInfoMessage.osRelease = str;
    }

    /**
     * Stores the device API level as reported at call time.
     */
    public static void setSdkVersion(AdInfoMessage adInfoMessage) {
        adInfoMessage.sdkVersion = Build.VERSION.SDK_INT;
    }

    /**
     * Always stores the fixed value 5 and takes no input.
     */
    public static void setFormatVersion(AdInfoMessage adInfoMessage) {
        adInfoMessage.formatVersion = 5;
    }

    public static void setLocale(AdInfoMessage adInfoMessage, String str) {
        Objects.requireNonNull(str);
        adInfoMessage.locale = str;
    }

    /**
     * The argument is stored offset by two, so 4 stores 2 and 2 stores 0, while 1 is refused with
     * IllegalArgumentException. The other arguments are not range-checked, so 0 would store -2.
     */
    public static void setDeviceType(AdInfoMessage adInfoMessage, int i) {
        if (i == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        adInfoMessage.deviceType = i - 2;
    }

    /**
     * Follows the same offset-by-two rule as setDeviceType: 3 stores 1, and 1 throws
     * IllegalArgumentException.
     */
    public static void setConnectionType(AdInfoMessage adInfoMessage, int i) {
        if (i == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        adInfoMessage.connectionType = i - 2;
    }

    /**
     * Resets carrier to the empty string; no method in this class stores any other carrier value.
     */
    public static void clearCarrier(AdInfoMessage adInfoMessage) {
        adInfoMessage.carrier = "";
    }

    public static void setNetworkType(AdInfoMessage adInfoMessage, int i) {
        adInfoMessage.networkType = i;
    }

    public static void setDurationMs(AdInfoMessage adInfoMessage, long j) {
        adInfoMessage.durationMs = j;
    }

    public static void setRegion(AdInfoMessage adInfoMessage, String str) {
        Objects.requireNonNull(str);
        adInfoMessage.region = str;
    }

    public static void setOsName(AdInfoMessage adInfoMessage, String str) {
        Objects.requireNonNull(str);
        adInfoMessage.osName = str;
    }

    public static void setTimestamp(AdInfoMessage adInfoMessage, long j) {
        adInfoMessage.timestamp = j;
    }

    public static void setHasFlag(AdInfoMessage adInfoMessage, boolean z) {
        adInfoMessage.hasFlag = z;
    }

    public static AdInfoBuilder getBuilder() {
        // The builder is made from the shared default instance and cast to AdInfoBuilder.
        return (AdInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AdInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        AdInfoMessage adInfoMessage = new AdInfoMessage();
        DEFAULT_INSTANCE = adInfoMessage;
        // Registration runs once at class load, so the base class can look up the default by
        // AdInfoMessage.class before any instance is built elsewhere.
        GeneratedMessageLite.registerDefaultInstance(AdInfoMessage.class, adInfoMessage);
    }
}
