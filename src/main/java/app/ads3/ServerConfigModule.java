package app.ads3;

public final class ServerConfigModule implements Provider<ServerConfig> {
    public final ServerConfig serverConfig;

    public ServerConfigModule(ServerConfig serverConfig) {
        this.serverConfig = serverConfig;
    }

    @Override
    public ServerConfig get() {
        return serverConfig;
    }
}
