package app.ads3;

/**
 * A media clock: elapsed media time in milliseconds at a playback speed.
 */
public interface ElapsedClock {
    long elapsed();

    PlaybackSpeed getSpeed();

    PlaybackSpeed setSpeed(PlaybackSpeed speed);
}
