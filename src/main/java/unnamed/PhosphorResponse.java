package unnamed;

import java.util.Map;

/**
 * Answer of the location eligibility check: eligible (field 1), or the reason code (field 2) it is
 * not.
 */
public final class PhosphorResponse extends evo {
    public static final PhosphorResponse DEFAULT = new PhosphorResponse();
    public boolean eligible;
    public int code;

    @Override
    public byte[] toByteArray() {
        return new ProtoWire().varint(1, eligible ? 1 : 0).varint(2, code).toByteArray();
    }

    @Override
    public evo parseFrom(byte[] bytes) {
        Map<Integer, Object> fields = ProtoWire.read(bytes);
        PhosphorResponse r = new PhosphorResponse();
        r.eligible = ProtoWire.varint(fields, 1) != 0;
        r.code = (int) ProtoWire.varint(fields, 2);
        return r;
    }
}
