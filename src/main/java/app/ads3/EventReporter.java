/*
 * Turns an Event's parameters into a message and queues its delivery. buildMessage lets the
 * enricher add to the parameter map and then formats it. send builds the message on the calling
 * thread and hands only the delivery, as a SendRunnable, to the dispatcher's executor.
 */
package app.ads3;

import java.util.Map;

public final class EventReporter implements EventSink {
    public final EventEnricher enricher;
    public final EventDispatcher dispatcher;
    public final MessageFormatter formatter;

    public EventReporter(EventDispatcher dispatcher, MessageFormatter formatter, EventEnricher enricher) {
        this.dispatcher = dispatcher;
        this.formatter = formatter;
        this.enricher = enricher;
    }

    @Override
    public final String buildMessage(Event event) {
        MessageFormatter f = this.formatter;
        Map<String, String> params = event.getParams();
        // Enrichment changes the map that getParams returned, so its additions reach the
        // formatter.
        enricher.enrich(params);
        String message = f.format(params);
        return message;
    }

    @Override
    public final void send(Event event) {
        EventDispatcher dispatcher = this.dispatcher;
        String message = buildMessage(event);
        dispatcher.executor.execute(new SendRunnable(dispatcher, message, 0));
    }
}
