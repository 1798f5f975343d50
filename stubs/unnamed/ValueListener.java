// Stand-in for the shrunk lifecycle library: a LiveData observer under its other name (onAction = onChanged).
package unnamed;

public interface ValueListener {
  void onAction(Object value);
}
