package app.ads3;

/**
 * matches answers 1, 0 or -1 for an object; apply hands the target to one.
 */
public interface Query {
    int matches(Object obj);

    void apply(Object obj);
}
