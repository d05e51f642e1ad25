package app.ads3;

public final class Versions {
    public static int version;
}
