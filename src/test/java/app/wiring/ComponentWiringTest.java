/*
 * Checks that ComponentWiring builds each product once. Products that depend on each other are
 * linked through deferred delegates, so a cycle such as router to pipeline and back resolves to
 * the same objects.
 */
package app.wiring;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;

public class ComponentWiringTest {
    private final ComponentWiring wiring = new ComponentWiring(new ComponentModule("main"));

    @Test
    public void productsAreBuiltOnceAndReachDeferredPartsThroughDelegates() {
        Router router = wiring.router.get();
        // A repeated get returns the same router, so the wiring caches each product after its
        // first build.
        assertSame(router, wiring.router.get());
        assertSame(wiring.state.get(), router.state);
        assertSame(wiring.handler.get(), router.state.handler);
        assertEquals("main", wiring.name.get());
        Pipeline pipeline = wiring.pipeline.get();
        assertSame(router, pipeline.router);
        assertSame(wiring.scheduler.get(), pipeline.dispatcher.scheduler);
        // deferred gives the link of module, cache and name dispatch; the name dispatch holds the
        // handler pipeline's delegate, which gives the pipeline again.
        List<?> link = (List<?>) wiring.scheduler.get().deferred.get();
        assertSame(wiring.cache.get(), link.get(1));
        List<?> nameDispatch = (List<?>) link.get(2);
        assertSame(wiring.deferredHandler, nameDispatch.get(1));
        List<?> handlerPipeline = (List<?>) router.deferredHandler.get();
        assertSame(pipeline, handlerPipeline.get(2));
        // The handler pipeline's fourth element is the wiring's own deferred delegate, which
        // closes the loop back to the link.
        assertSame(wiring.deferred, handlerPipeline.get(3));
        // The filter's deferred gives the very same link object, so both share one built value.
        assertSame(link, wiring.filter.get().deferred.get());
    }
}
