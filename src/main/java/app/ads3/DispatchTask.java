package app.ads3;

import java.util.Arrays;
import java.util.List;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(Object obj, Object obj2, int kind) {
        this.kind = kind;
        target = obj;
        argument = obj2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ListenerHolder holder = (ListenerHolder) target;
                EventPayload payload = (EventPayload) argument;
                holder.owner.listener.onEvent(payload);
                return;
            }
            default: {
                PlayerCore player = (PlayerCore) target;
                PlaybackStateUpdate update = (PlaybackStateUpdate) argument;
                int remaining = player.pendingUpdates -= update.updateCount;
                boolean positionChanged = true;
                if (update.hasDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.hasPendingDiscontinuity = true;
                }
                if (update.hasChange) {
                    player.pendingChangeReason = update.changeReason;
                }
                if (remaining == 0) {
                    MediaTimeline timeline = update.playbackState.timeline;
                    if (!player.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List asList = Arrays.asList(((CompositeTimeline) timeline).timelines);
                        CryptoHelpers.requireState(asList.size() == player.sourceSnapshots.size());
                        for (int i = 0; i < asList.size(); i++) {
                            ((SourceSnapshot) player.sourceSnapshots.get(i)).timeline = (MediaTimeline) asList.get(i);
                        }
                    }
                    long j;
                    if (player.hasPendingDiscontinuity) {
                        if (update.playbackState.periodId.equals(player.playbackState.periodId) && update.playbackState.positionUs == player.playbackState.positionUs) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            if (!timeline.isEmpty() && !update.playbackState.periodId.isAd()) {
                                PlaybackState state = update.playbackState;
                                PeriodId periodId = state.periodId;
                                j = state.positionUs;
                                j = player.toWindowPositionUs(timeline, periodId, j);
                            } else {
                                j = update.playbackState.positionUs;
                            }
                        } else {
                            j = -9223372036854775807L;
                        }
                    } else {
                        j = -9223372036854775807L;
                        positionChanged = false;
                    }
                    player.hasPendingDiscontinuity = false;
                    player.updateState(update.playbackState, 1, player.pendingChangeReason, false, positionChanged, player.pendingDiscontinuityReason, j, -1);
                }
                return;
            }
        }
    }
}
