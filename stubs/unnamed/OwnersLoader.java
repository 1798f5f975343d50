// Stand-in for the account menu library: loads the device's account owners into a model.
package unnamed;

public class OwnersLoader {
  public static final String TAG = "OwnersLoader";
  public final Object modelHolder;

  public OwnersLoader(ModelHolder modelHolder) {
    this.modelHolder = modelHolder;
  }
}
