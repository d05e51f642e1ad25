/*
 * A stateless shared Function that wraps a String argument in a TokenSignal; any other type throws
 * ClassCastException.
 */
package app.ads3;

public final class TokenSignalMapper implements Function {
    public static final TokenSignalMapper INSTANCE = new TokenSignalMapper();

    @Override
    public Object apply(Object token) {
        return new TokenSignal((String) token);
    }
}
