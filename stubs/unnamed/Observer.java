// Stand-in for the shrunk lifecycle library: a LiveData observer.
package unnamed;

public interface Observer {
    void onChanged(Object value);
}
