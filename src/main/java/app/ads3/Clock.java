/*
 * Supplies the current time in milliseconds; DefaultClock implements it with the system's wall
 * time.
 */
package app.ads3;

public interface Clock {
    long currentTimeMillis();
}
