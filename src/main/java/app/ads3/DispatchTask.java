/*
 * Runs one of two jobs, chosen by kind. Kind 0 passes an EventPayload to the listener reached
 * through a ListenerHolder's owner. Any other kind applies a PlaybackStateUpdate to a PlayerCore,
 * counting it against player.pendingUpdates and storing the discontinuity and change reasons on
 * the player. Only when the count reaches zero does the player refresh its per-source timelines
 * and call updateState, once for the whole batch.
 */
package app.ads3;

import java.util.Arrays;
import java.util.List;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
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
                // The update's count is subtracted and the new total kept. For example, 3 pending
                // minus an updateCount of 2 leaves 1, so nothing is published on this run.
                int remaining = player.pendingUpdates -= update.updateCount;
                boolean positionChanged = true;
                // The discontinuity is stored on the player, not in a local variable, so one
                // reported by an earlier update in the batch is still there when the last update
                // publishes.
                if (update.hasDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.hasPendingDiscontinuity = true;
                }
                if (update.hasChange) {
                    player.pendingChangeReason = update.changeReason;
                }
                if (remaining == 0) {
                    MediaTimeline timeline = update.playbackState.timeline;
                    // When the timeline goes from non-empty to empty, the masking window index is
                    // reset to -1 and the masking position to 0.
                    if (!player.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline is cast to CompositeTimeline, and it must have
                        // exactly one child per source snapshot; requireState fails on any
                        // mismatch. Child i is then stored on snapshot i.
                        List<MediaTimeline> timelines = Arrays.asList(((CompositeTimeline) timeline).timelines);
                        CryptoHelpers.requireState(timelines.size() == player.sourceSnapshots.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            player.sourceSnapshots.get(i).timeline = timelines.get(i);
                        }
                    }
                    long discontinuityPositionUs;
                    if (player.hasPendingDiscontinuity) {
                        // A pending discontinuity counts as a position change only if the period
                        // or positionUs differs from the player's current state; same period and
                        // same position clear positionChanged.
                        if (update.playbackState.periodId.equals(player.playbackState.periodId) && update.playbackState.positionUs == player.playbackState.positionUs) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            // The position is converted with toWindowPositionUs only for a
                            // non-empty timeline and a period that is not an ad; otherwise the raw
                            // positionUs is passed.
                            if (!timeline.isEmpty() && !update.playbackState.periodId.isAd()) {
                                discontinuityPositionUs = player.toWindowPositionUs(timeline, update.playbackState.periodId, update.playbackState.positionUs);
                            } else {
                                discontinuityPositionUs = update.playbackState.positionUs;
                            }
                        } else {
                            // When there is no position change, the constant -9223372036854775807L
                            // is passed in place of a position.
                            discontinuityPositionUs = -9223372036854775807L;
                        }
                    } else {
                        discontinuityPositionUs = -9223372036854775807L;
                        positionChanged = false;
                    }
                    // The discontinuity flag is cleared so the next batch starts without one. The
                    // reason fields are not cleared here, so updateState receives the last values
                    // stored.
                    player.hasPendingDiscontinuity = false;
                    player.updateState(update.playbackState, 1, player.pendingChangeReason, false, positionChanged, player.pendingDiscontinuityReason, discontinuityPositionUs, -1);
                }
                return;
            }
        }
    }
}
