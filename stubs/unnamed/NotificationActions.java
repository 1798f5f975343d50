// Stand-in for the shrunk notification compat library: the action helper under another name.
package unnamed;

public final class NotificationActions extends ActionFactory {}
