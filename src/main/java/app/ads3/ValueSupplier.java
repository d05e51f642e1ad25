/*
 * Supplies the AdModule given at construction, the same instance on every call.
 */
package app.ads3;

public final class ValueSupplier implements Supplier {
    public final AdModule value;

    public ValueSupplier(AdModule value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }
}
