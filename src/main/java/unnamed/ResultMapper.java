/*
 * An AsyncFunction whose run is chosen by kind. Its kinds map network lists through stream
 * transforms, turn status results into specific exceptions or an empty success, parse config
 * bytes, and rethrow exceptions handed in as values. Any Throwable raised in a case, checked ones
 * included, leaves run unchanged through rethrow instead of becoming a failed future.
 */
package unnamed;

import android.util.Log;

import com.google.android.libraries.onegoogle.owners.mdi.MdiNotAvailableException$ApiNotConnectedException;
import com.google.android.libraries.onegoogle.owners.mdi.MdiNotAvailableException$DeveloperErrorException;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.io.IOException;
import java.util.List;

public final class ResultMapper implements AsyncFunction {

    /**
     * Values 0 to 11 select a case. Any other value returns a future of an empty string.
     */
    private final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final ListenableFuture run(final Object object) {
        try {
            switch (this.kind) {
                case 0: {
                    List list = (List) object;
                    MobileNetworkInfoEntity entity = VpnRepository.defaultMobileNetwork();
                    // Maps each item using the default mobile network entity, drops entries whose
                    // network id is -1 through NetworkFilter kind 0, and collects into the
                    // collection made by CollectionSupplier kind 3.
                    return FailedFutureFactory.immediateFuture((List) Collection$_EL.stream(list)
                            .map(new ItemMapper(entity, 2))
                            .filter(new NetworkFilter(0))
                            .collect(Collectors.toCollection(new CollectionSupplier(3))));
                }
                case 1:
                    // Replaces each entity with its subscription id through FunctionSwitch kind 2.
                    return FailedFutureFactory.immediateFuture((List) Collection$_EL.stream((List) object)
                            .map(new FunctionSwitch(2))
                            .collect(Collectors.toCollection(new CollectionSupplier(3))));
                case 2: {
                    final StatusResult result = (StatusResult) object;
                    int code = result.getCode();
                    // Only codes 17 and 31003 are absorbed, logged at debug level when that tag
                    // allows it, and turned into an empty success. Any other code throws the
                    // result itself.
                    if (code != 17 && code != 31003) {
                        throw result;
                    }
                    if (Log.isLoggable("Logging.Clearcut", Log.DEBUG)) {
                        Log.d("Logging.Clearcut", "Could not log data.", result);
                    }
                    return ImmediateEmptyFuture.INSTANCE;
                }
                case 3:
                    return FailedFutureFactory.failedFuture(new IllegalStateException());
                case 4:
                    // Kinds 4 to 7 rethrow their input. The input must be an Exception, or a
                    // ClassCastException is thrown instead.
                    throw (Exception) object;
                case 5:
                    throw (Exception) object;
                case 6:
                    throw (Exception) object;
                case 7:
                    throw (Exception) object;
                case 8: {
                    final byte[] byteArray = (byte[]) object;
                    ProtoExtensionRegistry emptyRegistry = ProtoExtensionRegistry.EMPTY;
                    ProtoSchemas schemas = ProtoSchemas.INSTANCE;
                    final ProtoExtensionRegistry registry = ProtoExtensionRegistry.EMPTY;
                    // Parses the whole byte array with no extensions. checkInitialized then throws
                    // if the message is not fully initialized, and rethrow lets that exception
                    // escape as is.
                    GeneratedMessageBase message = GeneratedMessageBase.parsePartialFrom(
                            ConfigProto.DEFAULT_INSTANCE, byteArray, 0, byteArray.length, registry);
                    GeneratedMessageBase.checkInitialized(message);
                    return FailedFutureFactory.immediateFuture((ConfigProto) message);
                }
                case 9: {
                    final StatusResult result = (StatusResult) object;
                    // Code 17 becomes ApiNotConnectedException. Any other code fails with the
                    // result itself.
                    return result.getCode() == 17
                            ? FailedFutureFactory.failedFuture(new MdiNotAvailableException$ApiNotConnectedException())
                            : FailedFutureFactory.failedFuture(result);
                }
                case 10: {
                    final IOException ex = (IOException) object;
                    final StatusResult causeOfType =
                            (StatusResult) ThrowableUtils.getCauseOfType(ex, StatusResult.class);
                    if (causeOfType != null && causeOfType.getCode() == 10) {
                        return FailedFutureFactory.failedFuture(
                                new MdiNotAvailableException$DeveloperErrorException());
                    }
                    return FailedFutureFactory.failedFuture(ex);
                }
                case 11: {
                    final StatusResult result = (StatusResult) object;
                    // Throws instead of returning a failed future, so the caller of run receives
                    // the ResultException directly.
                    throw new ResultException(result.getCode(), result.getMessage(), result);
                }
                default:
                    return FailedFutureFactory.immediateFuture("");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(...), so the compiler
        // treats the catch block as ending there.
        throw (T) thrown;
    }
}
