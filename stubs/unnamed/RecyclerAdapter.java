// Stand-in for the shrunk RecyclerView library: an adapter whose rows are ItemHolders.
package unnamed;

import android.support.v7.widget.RecyclerView;

public abstract class RecyclerAdapter extends RecyclerView.Adapter<ItemHolder> {}
