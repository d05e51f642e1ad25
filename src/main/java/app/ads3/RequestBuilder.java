/*
 * Builds a RequestMessage starting from its default instance; the BuilderMarker argument is
 * ignored.
 */
package app.ads3;

/** Builder for a {@link RequestMessage}. */
public final class RequestBuilder extends Builder<RequestMessage, RequestBuilder> {

    public RequestBuilder() {
      super(RequestMessage.defaultInstance());
    }

    public RequestBuilder(BuilderMarker tag) {
      super(RequestMessage.defaultInstance());
    }
  }
