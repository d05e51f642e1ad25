package text;

public final class TextHelper {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
