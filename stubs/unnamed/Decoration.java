// Stand-in for the shrunk futures library: a decoration applied to executor tasks.
package unnamed;

public interface Decoration {
  Runnable decorate(Runnable task);
}
