/*
 * A java.util.function.Function whose apply behavior is chosen by kind. Its kinds map network
 * records between their types and read ids, groups and codes off records and enum-like kinds.
 * Other kinds convert a java.time.Duration to a proto duration, merge a preference's ranges into
 * an immutable range set, finish list and set builders, and create a Cronet engine builder from a
 * provider. andThen and compose give every kind the interface defaults. The only state is kind, so
 * one instance can be shared across streams.
 */
package unnamed;

import android.net.wifi.WifiConfiguration;

import java.time.Duration;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.chromium.net.CronetProvider;
import org.chromium.net.ExperimentalCronetEngine;

public final class FunctionSwitch implements Function {
    /**
     * Values 0 to 17 select a case in apply. Any other value takes the default, which expects a
     * CronetProvider.
     */
    private final int kind;

    public FunctionSwitch(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch, default included, returns the interface default, so chaining works the same
     * for every kind.
     */
    public Function andThen(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            case 8:
                return Function.super.andThen(function);
            case 9:
                return Function.super.andThen(function);
            case 10:
                return Function.super.andThen(function);
            case 11:
                return Function.super.andThen(function);
            case 12:
                return Function.super.andThen(function);
            case 13:
                return Function.super.andThen(function);
            case 14:
                return Function.super.andThen(function);
            case 15:
                return Function.super.andThen(function);
            case 16:
                return Function.super.andThen(function);
            case 17:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((CellConfig) obj).networkId;
            case 1: {
                // java.time.Duration keeps nanos in [0, 999,999,999] even for negative durations,
                // while the proto form needs nanos with the same sign as seconds. Example: -1.5 s
                // arrives as seconds -2, nanos 500,000,000 and leaves as seconds -1, nanos
                // -500,000,000.
                Duration duration = (Duration) obj;
                long seconds = duration.getSeconds();
                int nanos = duration.getNano();
                // Carries whole seconds out of a nanos value that reaches a full second or more in
                // either direction, leaving only the remainder in nanos.
                if (nanos <= -TimeConstants.NANOS || nanos >= TimeConstants.NANOS) {
                    seconds = SafeMath.addExact(seconds, nanos / TimeConstants.NANOS);
                    nanos %= TimeConstants.NANOS;
                }
                // These two fixes give nanos the same sign as seconds. When seconds is 0, nanos
                // keeps its own sign. Example: -0.5 s arrives as seconds -1 and nanos 500,000,000,
                // and the second fix turns it into seconds 0 and nanos -500,000,000.
                if (seconds > 0 && nanos < 0) {
                    nanos += TimeConstants.NANOS;
                    seconds--;
                }
                if (seconds < 0 && nanos > 0) {
                    nanos -= TimeConstants.NANOS;
                    seconds++;
                }
                MessageBuilder builder = ProtoDuration.DEFAULT_INSTANCE.newBuilder();
                // Mutability is checked before each of the two direct field writes.
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                GeneratedMessageBase message = builder.message;
                ((ProtoDuration) message).seconds = seconds;
                if (!message.isMutable()) {
                    builder.makeMutable();
                }
                ((ProtoDuration) builder.message).nanos = nanos;
                ProtoDuration protoDuration = (ProtoDuration) builder.build();
                long protoSeconds = protoDuration.seconds;
                int protoNanos = protoDuration.nanos;
                // Out-of-range seconds or nanos, or mixed signs, throw IllegalArgumentException,
                // so a duration the proto form forbids is never returned.
                if (protoSeconds < -315576000000L || protoSeconds > 315576000000L || protoNanos < -999999999 || protoNanos >= TimeConstants.NANOS || ((protoSeconds < 0 && protoNanos > 0) || (protoSeconds > 0 && protoNanos < 0))) {
                    throw new IllegalArgumentException(String.format("Duration is not valid. See proto definition for valid values. Seconds (%s) must be in range [-315,576,000,000, +315,576,000,000]. Nanos (%s) must be in range [-999,999,999, +999,999,999]. Nanos must have the same sign as seconds", Long.valueOf(protoSeconds), Integer.valueOf(protoNanos)));
                }
                return protoDuration;
            }
            case 2:
                return ((MobileNetworkInfoEntity) obj).subscriptionId;
            case 3: {
                WifiConfiguration wifiConfiguration = (WifiConfiguration) obj;
                ConnectionDetailsBuilder builder = ConnectionDetails.defaultBuilder();
                // Every configuration built here gets network group 0 and network type 1.
                builder.setNetworkId(wifiConfiguration.networkId);
                builder.setName(wifiConfiguration.SSID);
                builder.setNetworkGroup(0);
                // A configuration counts as open only when none of the WPA-PSK, WPA-EAP or IEEE
                // 802.1X key managements is allowed and WEP key slot 0 is null. Example: a PSK
                // network gives false, and an unsecured one with no WEP key gives true.
                builder.setOpenNetwork(!wifiConfiguration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK) && !wifiConfiguration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP) && !wifiConfiguration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X) && wifiConfiguration.wepKeys[0] == null);
                builder.setNetworkType(1);
                return builder.build();
            }
            case 4:
                return ((ConnectionDetails) obj).networkId;
            case 5: {
                List value = (List) ((Map.Entry) obj).getValue();
                // Picks the first entry in the group's list that passes NetworkFilter kind 1,
                // meaning a network that is not open, and falls back to the first element. The
                // get(0) fallback is evaluated before the stream runs, so an empty list throws
                // IndexOutOfBoundsException.
                return (ConnectionDetails) value.stream().filter(new NetworkFilter(1)).findFirst().orElse((ConnectionDetails) value.get(0));
            }
            case 6: {
                ConnectionDetails connectionDetails = (ConnectionDetails) obj;
                int networkId = connectionDetails.networkId;
                CellConfigBuilder builder = CellConfig.builder();
                builder.setNetworkId(networkId);
                builder.setNetworkGroup(connectionDetails.networkGroup);
                // The SSID is stored as its hashCode, not as text. Equal names give equal hashes,
                // but different names can collide.
                builder.setHashSsid(connectionDetails.name.hashCode());
                builder.setIsOpenNetwork(connectionDetails.isOpenNetwork);
                return builder.build();
            }
            case 7: {
                ConnectionDetails connectionDetails = (ConnectionDetails) obj;
                int networkId = connectionDetails.networkId;
                SubscriptionIdBuilder builder = MobileNetworkInfoEntity.builder();
                // The network id fills the subscription id, and the next lines store the group and
                // the name's hashCode as the carrier name.
                builder.setSubscriptionId(networkId);
                builder.setNetworkGroup(connectionDetails.networkGroup);
                builder.setCarrierName(connectionDetails.name.hashCode());
                return builder.build();
            }
            case 8:
                return ((ConnectionDetails) obj).networkGroup;
            case 9:
                return ((SignalKind) obj).code;
            case 10: {
                SignalKind signalKind = (SignalKind) obj;
                SignalKind unknownKind = SignalKind.UNKNOWN;
                return signalKind;
            }
            case 11:
                return ((DataKind) obj).code;
            case 12: {
                DataKind dataKind = (DataKind) obj;
                DataKind unknownKind = DataKind.UNKNOWN;
                return dataKind;
            }
            case 13:
                return ((RadioKind) obj).code;
            case 14: {
                RadioKind radioKind = (RadioKind) obj;
                RadioKind unknownKind = RadioKind.UNKNOWN;
                return radioKind;
            }
            case 15: {
                VpnPreferences vpnPreferences = (VpnPreferences) obj;
                // Sorts the preference's entries in place, so the stored list's order changes too.
                // The merge below relies on this sort, because each range is compared only with
                // the ranges after it.
                ListBuilder builder = new ListBuilder(((List) vpnPreferences.entries).size());
                Collections.sort((List) vpnPreferences.entries, RangeOrdering.INSTANCE);
                Iterator it = ((List) vpnPreferences.entries).iterator();
                PeekingIterator peekingIterator;
                // Reuses the iterator if it already supports peeking, and wraps it otherwise.
                if (it instanceof PeekingIterator) {
                    peekingIterator = (PeekingIterator) it;
                } else {
                    peekingIterator = new PeekingIterator(it);
                }
                // Each outer pass starts one merged range and absorbs the following ranges while
                // they connect. Example: [1,3) and [3,5) only touch, so they pass the check and
                // become [1,5). [1,3) and [2,5) overlap and throw.
                while (peekingIterator.hasNext()) {
                    Range range = (Range) peekingIterator.next();
                    while (peekingIterator.hasNext()) {
                        // Look at the next range without consuming it
                        if (!peekingIterator.hasPeeked) {
                            peekingIterator.peekedElement = peekingIterator.iterator.next();
                            peekingIterator.hasPeeked = true;
                        }
                        Range next = (Range) peekingIterator.peekedElement;
                        Cut lowerBound = range.lowerBound;
                        Cut nextUpperBound = next.upperBound;
                        Cut nextLowerBound = next.lowerBound;
                        Cut upperBound = range.upperBound;
                        // A peeked range that is not connected to the current one starts the next
                        // merged range.
                        if (lowerBound.compareTo(nextUpperBound) > 0 || nextLowerBound.compareTo(upperBound) > 0) {
                            break;
                        }
                        int lowerComparison = lowerBound.compareTo(nextLowerBound);
                        int upperComparison = upperBound.compareTo(nextUpperBound);
                        // The intersection of the two ranges must be empty (they only touch).
                        // Otherwise IllegalArgumentException names both ranges.
                        Preconditions.checkArgument((lowerComparison >= 0 && upperComparison <= 0 ? range
                                        : lowerComparison <= 0 && upperComparison >= 0 ? next
                                        : new Range(lowerComparison >= 0 ? lowerBound : nextLowerBound, upperComparison <= 0 ? upperBound : nextUpperBound)).isEmpty(),
                                "Overlapping ranges not permitted but found %s overlapping %s", range, next);
                        // Consumes the peeked range only after it has passed the check, and
                        // merges it into the current range.
                        Range merged = (Range) peekingIterator.next();
                        Cut lower = range.lowerBound;
                        Cut mergedLower = merged.lowerBound;
                        Cut upper = range.upperBound;
                        Cut mergedUpper = merged.upperBound;
                        // The merged range runs from the smaller of the two lower bounds to the
                        // larger of the two upper bounds.
                        range = new Range(lower.compareTo(mergedLower) <= 0 ? lower : mergedLower, upper.compareTo(mergedUpper) >= 0 ? upper : mergedUpper);
                    }
                    builder.add(range);
                }
                ImmutableList ranges = builder.build();
                // No ranges gives the shared EMPTY set, and a single range equal to Range.ALL
                // gives the shared ALL set. Anything else is wrapped in a new set built from the
                // merged list.
                return ranges.isEmpty() ? ImmutableRangeSet.EMPTY
                        : ((ArrayBackedList) ranges).size == 1 && ((Range) Objects2.getOnlyElement(ranges)).equals(Range.ALL) ? ImmutableRangeSet.ALL : new ImmutableRangeSet(ranges);
            }
            case 16:
                // Kinds 16 and 17 just finish the list or set builder passed in.
                return ((ListBuilder) obj).build();
            case 17:
                return ((SetBuilder) obj).build();
            default:
                // Any kind outside 0 to 17 expects a CronetProvider and returns that provider's
                // experimental engine builder.
                return (ExperimentalCronetEngine.Builder) ((CronetProvider) obj).createBuilder();
        }
    }

    @Override
    public final Function compose(Function function) {
        // As with andThen, every kind gets Function's default compose, which applies the given
        // function first.
        switch (this.kind) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            case 8:
                return Function.super.compose(function);
            case 9:
                return Function.super.compose(function);
            case 10:
                return Function.super.compose(function);
            case 11:
                return Function.super.compose(function);
            case 12:
                return Function.super.compose(function);
            case 13:
                return Function.super.compose(function);
            case 14:
                return Function.super.compose(function);
            case 15:
                return Function.super.compose(function);
            case 16:
                return Function.super.compose(function);
            case 17:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
