// Stand-in for the shrunk RecyclerView library: the list adapter base the app's adapters extend.
package unnamed;

public abstract class ListItem extends RecyclerAdapter {}
