package app.ads3;

import com.google.android.gms.ads.internal.zzt;

import java.util.List;

public final class MessageDispatcher {
    public final PingQueue eventBus;
    public final PingSender fallbackLogger;
    public final AdRequestParams adId;
    public final AdConfiguration settings;

    public MessageDispatcher(PingQueue pingQueue, PingSender pingSender, AdConfiguration adConfiguration, AdRequestParams adRequestParams) {
        this.settings = adConfiguration;
        this.adId = adRequestParams;
        this.eventBus = pingQueue;
        this.fallbackLogger = pingSender;
    }

    public final void logMessage(String str, int i) {
        if (!this.settings.usesEventQueue) {
            this.fallbackLogger.send(str);
            return;
        }
        PingEvent pingEvent = new PingEvent(zzt.zzA().currentTimeMillis(), this.adId.requestId, str, i);
        this.eventBus.enqueue(pingEvent);
    }

    public final void logAll(List<String> list) {
        for (String logMessage : list) {
            logMessage(logMessage, 2);
        }
    }

    public final void logAllWithLevel(List<String> list, int i) {
        for (String logMessage : list) {
            logMessage(logMessage, i);
        }
    }
}
