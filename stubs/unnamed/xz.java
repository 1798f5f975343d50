// Stand-in for the shrunk lifecycle library: MutableLiveData, whose value can be set from any thread.
package unnamed;

public class xz extends LiveData {
  public xz() {}

  /** Sets the value; from a background thread it is posted to the main thread. */
  public void l(Object value) {
    postValue(value);
  }

  /** Posts the value to the main thread. */
  public void post(Object value) {
    postValue(value);
  }
}
