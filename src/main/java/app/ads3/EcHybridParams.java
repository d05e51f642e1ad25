package app.ads3;

/** Codes as CryptoHelpers reads them: curveType for encodeCurveType, hashType for hmacAlgorithm. */
public record EcHybridParams(KemParams kemParams, DemParams demParams, int pointFormat) {
    public record KemParams(int curveType, int hashType) {
    }

    public record DemParams(KeyFormatSpec keyTemplate) {
    }
}
