package app.ads3;

public final class AdRequestContextModule implements Provider<AdRequestContext> {
    public final AdRequestContext requestContext;

    public AdRequestContextModule(AdRequestContext requestContext) {
        this.requestContext = requestContext;
    }

    public AdRequestContext provide() {
        return requestContext;
    }

    @Override
    public AdRequestContext get() {
        return requestContext;
    }
}
