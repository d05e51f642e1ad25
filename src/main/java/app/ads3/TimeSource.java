package app.ads3;

public interface TimeSource extends Clock {
}
