package unnamed;

/** The id and mode of a VPN session, as kept in the settings record. */
public final class SessionCode extends evo {
    public static final SessionCode DEFAULT = new SessionCode();
    public int bitField0;
    public String sessionId = "";
    public SessionMode mode;
}
