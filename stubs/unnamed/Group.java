// Stand-in for shrunk library code: a group message: an owner (field 1) and members.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Group extends evo {
  public static final Group DEFAULT = new Group();
  public int bitField0;
  public String owner = "";
  public List<String> members = new ArrayList<>();

  @Override
  protected void copyCollections() {
    members = new ArrayList<>(members);
  }

  @Override
  protected void addRepeated(Object value) {
    members.add((String) value);
  }
}
