package app.ads3;

/** An element of an ItemArray. */
public interface Item {
}
