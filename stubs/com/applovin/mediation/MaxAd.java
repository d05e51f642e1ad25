// Plain stand-in for the AppLovin MAX SDK's Ad type.
package com.applovin.mediation;

public interface MaxAd {
}
