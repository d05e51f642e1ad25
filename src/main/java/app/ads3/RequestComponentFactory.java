package app.ads3;

/** Builds a request's components; handed in by the component graph. */
public interface RequestComponentFactory {
    RequestComponent create(RequestContext context, LoaderModule module);
}
