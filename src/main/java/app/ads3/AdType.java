/*
 * Single-constant enum, so values() has length one and holds only INTERSTITIAL.
 */
package app.ads3;

public enum AdType {
    INTERSTITIAL
}
