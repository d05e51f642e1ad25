package app.ads3;

/**
 * Pairs a request component with a handler that returns a ListenableFuture instead of a finished
 * response.
 */
public interface RequestHandler<RequestComponentT, ResponseT> {

    RequestComponentT getRequestComponent();

    ListenableFuture handle(RequestServer srv, RequestInput inp);
}
