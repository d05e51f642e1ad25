/*
 * Tracks elapsed play time in milliseconds. accumulatedMillis holds time banked so far, and while
 * running the interval since startMillis is added, scaled by the current speed. Changing the speed
 * first banks the elapsed time, so the old speed applies only to time before the change.
 */
package app.ads3;

import android.os.SystemClock;

public final class ElapsedTimer implements ElapsedClock {
	public long startMillis;
	public long accumulatedMillis;
	public boolean running;
	public PlaybackSpeed speed;
	
	@Override
	public final long elapsed() {
		long result = this.accumulatedMillis;

		// While running, add the time since the last start, scaled by the playback speed.
		if (this.running) {
			long passed = SystemClock.elapsedRealtime() - this.startMillis;
			PlaybackSpeed playback = this.speed;
			// At speed value 1.0 the interval goes through TimeScaler.scale; otherwise it is
			// multiplied by factor.
			result += playback.value == 1.0F ? TimeScaler.scale(passed) : passed * playback.factor;
		}
		
		return result;
	}
	
	public final void copyFrom(final ElapsedClock clock) {
		this.setAccumulated(clock.elapsed());
		this.speed = clock.getSpeed();
	}
	
	public final void setAccumulated(final long accum) {
		this.accumulatedMillis = accum;
		
		// Restart the running interval from now.
		if (this.running) {
			this.startMillis = SystemClock.elapsedRealtime();
		}
	}
	
	@Override
	public final PlaybackSpeed setSpeed(final PlaybackSpeed sp) {
		if (this.running) {
			this.setAccumulated(this.elapsed());
		}
		
		this.speed = sp;		
		return sp;
	}
	
	@Override
	public final PlaybackSpeed getSpeed() {
		return this.speed;
	}
	
	public ElapsedTimer() {
		this.speed = PlaybackSpeed.DEFAULT;
	}
}
