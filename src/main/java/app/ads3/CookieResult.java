/*
 * The result of a cookie lookup: the cookie string plus two flags. One flag says whether the
 * cookie may be written, the other whether the network has an underlying mitigation. All three
 * fields are final.
 */
package app.ads3;

public final class CookieResult {
    public final String cookie;
    public final boolean canWriteCookie;
    public final boolean networkHasUnderlyingMitigation;

    public CookieResult(String cookie, boolean canWriteCookie, boolean networkHasUnderlyingMitigation) {
        this.cookie = cookie;
        this.canWriteCookie = canWriteCookie;
        this.networkHasUnderlyingMitigation = networkHasUnderlyingMitigation;
    }
}
