package app.ads3;

/**
 * The fields of an H.264 sequence parameter set that a decoder configuration needs.
 */
public final class SpsData {
    public final int profile;
    public final int constraints;
    public final int level;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    public SpsData(int profile, int constraints, int level, int width, int height, float pixelWidthHeightRatio) {
        this.profile = profile;
        this.constraints = constraints;
        this.level = level;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
