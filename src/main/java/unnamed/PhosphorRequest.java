package unnamed;

import java.util.Map;

/** Request of the location eligibility check: the account's OAuth token and the client's name. */
public final class PhosphorRequest extends evo {
    public static final PhosphorRequest DEFAULT = new PhosphorRequest();
    /** The OAuth token of the account (field 1). */
    public String sessionId = "";
    /** Field 2. */
    public String clientName = "";

    @Override
    public byte[] toByteArray() {
        return new ProtoWire().string(1, sessionId).string(2, clientName).toByteArray();
    }

    @Override
    public evo parseFrom(byte[] bytes) {
        Map<Integer, Object> fields = ProtoWire.read(bytes);
        PhosphorRequest r = new PhosphorRequest();
        r.sessionId = ProtoWire.string(fields, 1);
        r.clientName = ProtoWire.string(fields, 2);
        return r;
    }
}
