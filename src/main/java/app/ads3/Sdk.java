/*
 * Holds one shared instance whose queryFactory field stays null until something assigns it.
 */
package app.ads3;

public final class Sdk {
    public static final Sdk instance = new Sdk();
    public QueryInfoFactory queryFactory;
}
