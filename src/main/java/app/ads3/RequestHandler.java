package app.ads3;

/**
 * Pairs a request component with a handler that returns a ResponseFuture instead of a finished
 * response.
 */
public interface RequestHandler<RequestComponentT, ResponseT> {

    RequestComponentT getRequestComponent();

    ResponseFuture handle(RequestServer srv, RequestInput inp);
}
