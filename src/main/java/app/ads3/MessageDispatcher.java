/*
 * Routes log messages to one of two places. When settings.usesEventQueue is false, the message
 * goes straight to pingSender. Otherwise it is queued as a PingEvent stamped with the current
 * time, the request id and the level. The list methods call logMessage once per item, in list
 * order, and logAll always uses level 2.
 */
package app.ads3;

import com.google.android.gms.ads.internal.zzt;

import java.util.List;

public final class MessageDispatcher {
    public final PingQueue pingQueue;
    public final PingSender pingSender;
    public final AdRequestParams requestParams;
    public final AdConfiguration settings;

    public MessageDispatcher(PingQueue pingQueue, PingSender pingSender, AdConfiguration adConfiguration, AdRequestParams adRequestParams) {
        this.settings = adConfiguration;
        this.requestParams = adRequestParams;
        this.pingQueue = pingQueue;
        this.pingSender = pingSender;
    }

    public final void logMessage(String message, int level) {
        // The check is made on each message, so a change to the setting takes effect from the next
        // message.
        if (!this.settings.usesEventQueue) {
            this.pingSender.send(message);
            return;
        }
        // The timestamp comes from currentTimeMillis on the object returned by zzt.zzA().
        this.pingQueue.enqueue(new PingEvent(zzt.zzA().currentTimeMillis(), this.requestParams.requestId, message, level));
    }

    public final void logAll(List<String> list) {
        for (String message : list) {
            logMessage(message, 2);
        }
    }

    public final void logAllWithLevel(List<String> list, int level) {
        for (String message : list) {
            logMessage(message, level);
        }
    }
}
