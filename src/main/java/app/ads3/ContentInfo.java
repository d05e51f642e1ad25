/*
 * Holds one content string, set once at construction.
 */
package app.ads3;

public final class ContentInfo {
    public final String content;

    public ContentInfo(String content) {
        this.content = content;
    }
}
