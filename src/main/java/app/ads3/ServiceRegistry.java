package app.ads3;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final ThreadChecker threadChecker = new ThreadChecker();
}
