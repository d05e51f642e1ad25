/*
 * A shared stateless provider that creates a new Parser on each get call.
 */
package app.wiring;

import inject.Provider;
import parsing.Parser;

public final class ParserProvider implements Provider<Parser> {
    public static final ParserProvider INSTANCE = new ParserProvider();

    @Override
    public Parser get() {
        return new Parser();
    }
}
