/*
 * Consumer that writes one value into the TelemetryMessage held by a MessageBuilder, with the
 * target chosen by the index given at construction. Durations are first converted with
 * ServiceConfig.toDurationProto, while strings, booleans, an int and a ServiceRecord are written
 * directly. Each write first makes sure the builder's instance is mutable, then stores the value
 * and sets its own bit in presenceBits. Several setters that share one builder therefore each mark
 * their own field.
 */
package unnamed;

import java.time.Duration;

import java.util.function.Consumer;

public final class TelemetrySetter implements Consumer {
    /**
     * Held by reference, so every accept call changes the instance this builder holds.
     */
    public final MessageBuilder builder;
    // Selects which message field accept() writes.
    private final int field;

    /**
     * Indices 0 to 10 select a named case. Any other index, negative ones included, falls through
     * to the default case, which writes duration31.
     */
    public TelemetrySetter(MessageBuilder builder, int field) {
        this.field = field;
        this.builder = builder;
    }

    /**
     * Every branch delegates to Consumer's default andThen. The result therefore runs this setter
     * and then the given consumer, whatever the index.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (this.field) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            case 5:
                return Consumer.super.andThen(consumer);
            case 6:
                return Consumer.super.andThen(consumer);
            case 7:
                return Consumer.super.andThen(consumer);
            case 8:
                return Consumer.super.andThen(consumer);
            case 9:
                return Consumer.super.andThen(consumer);
            case 10:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.field) {
            case 0: {
                // Converts before touching the builder, so a null Duration fails while the message
                // is still unchanged.
                ProtoDuration durationProto = ServiceConfig.toDurationProto((Duration) obj);
                MessageBuilder messageBuilder = this.builder;
                // Copies the instance when it reports itself immutable. instance is read after
                // this step, so the write below lands on the current mutable object.
                if (!messageBuilder.instance.isMutable()) {
                    messageBuilder.copyOnWrite();
                }
                TelemetryMessage telemetryMessage = (TelemetryMessage) messageBuilder.instance;
                // getClass() serves only as a null check before the assignment.
                durationProto.getClass();
                telemetryMessage.duration25 = durationProto;
                // 33554432 is 1 << 25. Each case sets the bit whose index equals the numeric
                // suffix of the field it writes, here duration25.
                telemetryMessage.presenceBits |= 33554432;
                return;
            }
            case 1: {
                ProtoDuration durationProto = ServiceConfig.toDurationProto((Duration) obj);
                MessageBuilder messageBuilder = this.builder;
                if (!messageBuilder.instance.isMutable()) {
                    messageBuilder.copyOnWrite();
                }
                TelemetryMessage telemetryMessage = (TelemetryMessage) messageBuilder.instance;
                durationProto.getClass();
                telemetryMessage.duration10 = durationProto;
                // 1024 is 1 << 10, the bit for duration10.
                telemetryMessage.presenceBits |= 1024;
                return;
            }
            case 2: {
                ServiceRecord serviceRecord = (ServiceRecord) obj;
                MessageBuilder messageBuilder = this.builder;
                if (!messageBuilder.instance.isMutable()) {
                    messageBuilder.copyOnWrite();
                }
                TelemetryMessage telemetryMessage = (TelemetryMessage) messageBuilder.instance;
                telemetryMessage.serviceRecord = serviceRecord.protoValue();
                // 268435456 is 1 << 28 and marks serviceRecord, which stores the record's
                // protoValue() rather than the record itself.
                telemetryMessage.presenceBits |= 268435456;
                return;
            }
            case 3: {
                String str = (String) obj;
                MessageBuilder messageBuilder = this.builder;
                if (!messageBuilder.instance.isMutable()) {
                    messageBuilder.copyOnWrite();
                }
                TelemetryMessage telemetryMessage = (TelemetryMessage) messageBuilder.instance;
                str.getClass();
                // Bit 22 (4194304) is set before text22 is assigned, and both happen only after
                // the null check above has passed.
                telemetryMessage.presenceBits |= 4194304;
                telemetryMessage.text22 = str;
                return;
            }
            case 4: {
                ProtoDuration durationProto = ServiceConfig.toDurationProto((Duration) obj);
                MessageBuilder messageBuilder = this.builder;
                if (!messageBuilder.instance.isMutable()) {
                    messageBuilder.copyOnWrite();
                }
                TelemetryMessage telemetryMessage = (TelemetryMessage) messageBuilder.instance;
                durationProto.getClass();
                telemetryMessage.duration26 = durationProto;
                // 67108864 is 1 << 26, the bit for duration26.
                telemetryMessage.presenceBits |= 67108864;
                return;
            }
            case 5: {
                // A null Boolean throws on unboxing, before the builder is touched.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MessageBuilder messageBuilder = this.builder;
                if (!messageBuilder.instance.isMutable()) {
                    messageBuilder.copyOnWrite();
                }
                TelemetryMessage telemetryMessage = (TelemetryMessage) messageBuilder.instance;
                // 134217728 is 1 << 27, the bit for flag27. The bit is set whatever the value, so
                // false is still recorded as present.
                telemetryMessage.presenceBits |= 134217728;
                telemetryMessage.flag27 = booleanValue;
                return;
            }
            case 6: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MessageBuilder messageBuilder = this.builder;
                if (!messageBuilder.instance.isMutable()) {
                    messageBuilder.copyOnWrite();
                }
                TelemetryMessage telemetryMessage = (TelemetryMessage) messageBuilder.instance;
                // 536870912 is 1 << 29, the bit for flag29.
                telemetryMessage.presenceBits |= 536870912;
                telemetryMessage.flag29 = booleanValue;
                return;
            }
            case 7: {
                ProtoDuration durationProto = ServiceConfig.toDurationProto((Duration) obj);
                MessageBuilder messageBuilder = this.builder;
                if (!messageBuilder.instance.isMutable()) {
                    messageBuilder.copyOnWrite();
                }
                TelemetryMessage telemetryMessage = (TelemetryMessage) messageBuilder.instance;
                durationProto.getClass();
                telemetryMessage.duration15 = durationProto;
                // 32768 is 1 << 15, the bit for duration15.
                telemetryMessage.presenceBits |= 32768;
                return;
            }
            case 8: {
                String str = (String) obj;
                MessageBuilder messageBuilder = this.builder;
                if (!messageBuilder.instance.isMutable()) {
                    messageBuilder.copyOnWrite();
                }
                TelemetryMessage telemetryMessage = (TelemetryMessage) messageBuilder.instance;
                str.getClass();
                // 65536 is 1 << 16, the bit for text16.
                telemetryMessage.presenceBits |= 65536;
                telemetryMessage.text16 = str;
                return;
            }
            case 9: {
                int intValue = ((Integer) obj).intValue();
                MessageBuilder messageBuilder = this.builder;
                if (!messageBuilder.instance.isMutable()) {
                    messageBuilder.copyOnWrite();
                }
                TelemetryMessage telemetryMessage = (TelemetryMessage) messageBuilder.instance;
                // 131072 is 1 << 17, the bit for number17, so a value of zero is still marked as
                // present.
                telemetryMessage.presenceBits |= 131072;
                telemetryMessage.number17 = intValue;
                return;
            }
            case 10: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MessageBuilder messageBuilder = this.builder;
                if (!messageBuilder.instance.isMutable()) {
                    messageBuilder.copyOnWrite();
                }
                TelemetryMessage telemetryMessage = (TelemetryMessage) messageBuilder.instance;
                // 1073741824 is 1 << 30, the bit for flag30.
                telemetryMessage.presenceBits |= 1073741824;
                telemetryMessage.flag30 = booleanValue;
                return;
            }
            default: {
                ProtoDuration durationProto = ServiceConfig.toDurationProto((Duration) obj);
                MessageBuilder messageBuilder = this.builder;
                if (!messageBuilder.instance.isMutable()) {
                    messageBuilder.copyOnWrite();
                }
                TelemetryMessage telemetryMessage = (TelemetryMessage) messageBuilder.instance;
                durationProto.getClass();
                telemetryMessage.duration31 = durationProto;
                // Integer.MIN_VALUE has only bit 31 set (0x80000000), which marks duration31 for
                // every index outside 0 to 10.
                telemetryMessage.presenceBits |= Integer.MIN_VALUE;
                return;
            }
        }
    }
}
