// Stand-in for the shrunk performance-monitoring library: dispatches app-state events.
package unnamed;

public final class EventDispatcher {
}
