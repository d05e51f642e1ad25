// Plain stand-in for the AppLovin MAX SDK's Reward type.
package com.applovin.mediation;

public interface MaxReward {
}
