package app.ads3;

public final class AdResponseProvider implements Provider<AdResponse> {
    public final AdResponse response;

    public AdResponseProvider(AdResponse response) {
        this.response = response;
    }

    public AdResponse provide() {
        return response;
    }

    @Override
    public AdResponse get() {
        return response;
    }
}
