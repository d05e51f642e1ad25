/*
 * Hands the given ServerConfig to FixedProvider's constructor and adds nothing else.
 */
package app.ads3;

public final class ServerConfigModule extends FixedProvider<ServerConfig> {
    public ServerConfigModule(ServerConfig value) {
        super(value);
    }
}
