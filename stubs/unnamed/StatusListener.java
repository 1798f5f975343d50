// Stand-in for the Play services API library: told the status of a call that ended.
package unnamed;

public interface StatusListener {
  void onStatus(StatusResult result);
}
