/*
 * Receives an Event when something starts and a Status when it stops.
 */
package app.ads3;

public interface EventCallback {	
	void onStarted(Event event);
	
	void onStopped(Status status);
}
