package app.ads3;

import java.security.Key;

/** A Mac algorithm name and the key to initialise it with. */
public final class MacSpec {
    public final String algorithm;
    public final Key key;

    public MacSpec(String algorithm, Key key) {
        this.algorithm = algorithm;
        this.key = key;
    }
}
