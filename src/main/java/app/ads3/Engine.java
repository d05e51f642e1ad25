/*
 * Something that can be torn down through destroy().
 */
package app.ads3;

public interface Engine {
    void destroy();
}
