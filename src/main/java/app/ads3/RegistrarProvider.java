/*
 * Supplies an array of Registrar objects, whose register methods may throw
 * GeneralSecurityException.
 */
package app.ads3;

public interface RegistrarProvider {
    Registrar[] getRegistrars();
}
