/*
 * get reads the component's storage field on each call; because that field is final, every call
 * returns the same handle the component was built with.
 */
package app.ads3;

/** Provides the storage of the component it belongs to. */
public final class StorageHolder implements Provider<StorageHandle> {
    public final StorageComponent component;

    public StorageHolder(StorageComponent component) {
        this.component = component;
    }

    @Override
    public StorageHandle get() {
        return component.storage;
    }

    public static final class StorageComponent {
        public final StorageHandle storage;

        public StorageComponent(StorageHandle storage) {
            this.storage = storage;
        }
    }
}
