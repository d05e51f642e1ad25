/*
 * Receives a changed value together with the index it belongs to.
 */
package app.ads3;

public interface ChangeTarget {
    void onChanged(int index, Object value);
}
