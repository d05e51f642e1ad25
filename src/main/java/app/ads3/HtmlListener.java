/*
 * Callback told whether the HTML finished loading.
 */
package app.ads3;

public interface HtmlListener {
    void onHtmlLoaded(boolean loaded);
}
