package app.ads3;

public final class AdRequestParamsModule implements Provider<AdRequestParams> {
    public final AdRequestParams params;

    public AdRequestParamsModule(AdRequestParams params) {
        this.params = params;
    }

    public AdRequestParams provide() {
        return params;
    }

    @Override
    public AdRequestParams get() {
        return params;
    }
}
