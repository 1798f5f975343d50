package unnamed;

/** The session part of the settings record: the code of the current session. */
public final class Settings2 extends evo {
    public static final Settings2 DEFAULT = new Settings2();
    public int bitField0;
    public SessionCode code;

    @Override
    protected evi newBuilderForType() {
        return new evk(this);
    }
}
