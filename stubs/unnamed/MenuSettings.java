// Stand-in for the shrunk account menu library: the menu's settings.
package unnamed;

public final class MenuSettings {
  public boolean showAddAccount = true;
}
