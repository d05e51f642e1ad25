// Plain stand-in for the ad SDK's log channel; it writes to android.util.Log under its tag.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public class IronLog {
    public final String tag;

    public IronLog(String tag) {
        this.tag = tag;
    }

    public void verbose(String message) {
        Log.v(tag, message);
    }
}
