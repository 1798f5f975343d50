/*
 * Callback that receives a single changed int value.
 */
package unnamed;

public interface IntChangeListener {
    void onChanged(int value);
}
