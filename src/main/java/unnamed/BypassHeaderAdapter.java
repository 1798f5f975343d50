package unnamed;

/**
 * The header row above each network list; the same adapter as StatusRowAdapter, which it extends.
 */
public final class BypassHeaderAdapter extends StatusRowAdapter {
    public final boolean cardStyle;

    public BypassHeaderAdapter(int type, boolean cardStyle) {
        super(type);
        this.cardStyle = cardStyle;
    }
}
