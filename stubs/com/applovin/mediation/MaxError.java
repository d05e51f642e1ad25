// Plain stand-in for the AppLovin MAX SDK's Error type.
package com.applovin.mediation;

public interface MaxError {
}
