/*
 * A final holder built positionally by PipelineFactory for the Scheduler, Router, Writer, Reader,
 * Dispatcher and Filter, plus a Provider kept unresolved and a linked value typed only as Object.
 * Every field is set once without null checks.
 */
package app.wiring;

import inject.Provider;

public final class Pipeline {
    public final Scheduler scheduler;
    public final Provider deferred;
    public final Router router;
    public final Writer writer;
    public final Reader reader;
    public final Dispatcher dispatcher;
    public final Filter filter;
    public final Object linked;

    public Pipeline(Scheduler scheduler, Provider deferred, Router router, Writer writer, Reader reader, Dispatcher dispatcher, Filter filter, Object linked) {
        this.scheduler = scheduler;
        this.deferred = deferred;
        this.router = router;
        this.writer = writer;
        this.reader = reader;
        this.dispatcher = dispatcher;
        this.filter = filter;
        this.linked = linked;
    }
}
