package app.ads3;

import java.util.Map;

/** Handles one event that an ad page sent, with the page to answer on. */
public interface MessageHandler<T> {
    void handle(T target, Map<String, String> params);
}
