// Base of the Quick Settings tile service (injected by InjectingTileService).
package unnamed;

public abstract class BaseTileService extends InjectingTileService {}
