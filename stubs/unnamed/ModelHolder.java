// Stand-in for the account menu library: holds the accounts model.
package unnamed;

public class ModelHolder {
  public final AccountsModel model;

  public ModelHolder(AccountsModel model) {
    this.model = model;
  }
}
