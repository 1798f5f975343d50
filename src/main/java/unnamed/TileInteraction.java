package unnamed;

/** How the user interacted with the Quick Settings tile. */
public enum TileInteraction {
    CLICK,
    LONG_PRESS
}
