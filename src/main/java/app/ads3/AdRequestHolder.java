/*
 * Holds one request of any type in a final field.
 */
package app.ads3;

public final class AdRequestHolder {
    public final Object request;

    public AdRequestHolder(Object request) {
        this.request = request;
    }
}
