package app.ads3;

/**
 * Told of the transfers of the data source it is added to.
 */
public interface TransferObserver {
}
