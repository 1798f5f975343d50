// Stand-in for the shrunk Compose runtime's SnapshotStateList: a list that backs content.
package unnamed;

import java.util.ArrayList;

public final class kdw extends ArrayList<Object> {
}
