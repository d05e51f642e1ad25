package app.ads3;

/** Provides the ad unit id of its ad unit. */
public final class AdUnitModule implements Provider<String> {
    public final AdUnit adUnit;

    public AdUnitModule(AdUnit adUnit) {
        this.adUnit = adUnit;
    }

    @Override
    public String get() {
        return adUnit.adUnitId;
    }

    public static final class AdUnit {
        public final String adUnitId;

        public AdUnit(String adUnitId) {
            this.adUnitId = adUnitId;
        }
    }
}
