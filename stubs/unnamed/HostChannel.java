// Stand-in for the RPC client library: the channel to one host. Each unary call is one HTTP POST of
// the request's protobuf bytes to /<full method name>, with the OAuth token of the call's account
// (TargetAccountOption or AccountCallOption) as "Authorization: Bearer"; a 200 answer carries the
// response's bytes, any other status fails the call with the grpc-status header's code (or one
// that fits the HTTP status).
package unnamed;

import android.accounts.Account;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends each unary call as a blocking HTTP POST on a cached thread pool, over plain http when
 * overrideSettings is set; unlike a gRPC channel, which frames length-prefixed messages over
 * HTTP/2 with the application/grpc content type, this stub posts raw protobuf bytes and derives a
 * status code from the HTTP status when no grpc-status header comes back.
 */
public final class HostChannel extends fdf {
  /** The scope of the tokens sent to the subscriptions service. */
  public static final String SCOPE = "oauth2:https://www.googleapis.com/auth/subscriptions";
  private static final ExecutorService IO = Executors.newCachedThreadPool();

  public final String host;
  public final ChannelConfig config;

  public HostChannel(String host, ChannelConfig config) {
    this.host = host;
    this.config = config;
  }

  @Override
  public String b() {
    return config.overrideSettings != null ? config.overrideSettings : host + ":443";
  }

  @Override
  public UnaryCall a(ffw method, fde options) {
    return new UnaryCall(method, options) {
      @Override
      protected ListenableFuture send(Object request) {
        return Futures.submit((java.util.concurrent.Callable) () -> post(method, options, request), IO);
      }
    };
  }

  private Object post(ffw method, fde options, Object request) throws Exception {
    String scheme = config.overrideSettings != null ? "http://" : "https://";
    HttpURLConnection connection =
        (HttpURLConnection) new URL(scheme + b() + "/" + method.fullMethodName).openConnection();
    try {
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/x-protobuf");
      String account = accountOf(options);
      if (account != null) {
        String token = SignInService.getToken(config.context, new Account(account, "com.google"), SCOPE, false);
        connection.setRequestProperty("Authorization", "Bearer " + token);
      }
      byte[] body = method.requestMarshaller.stream(request);
      try (OutputStream out = connection.getOutputStream()) {
        out.write(body);
      }
      int status = connection.getResponseCode();
      if (status != 200) {
        String grpcStatus = connection.getHeaderField("grpc-status");
        fgo code = grpcStatus != null ? fgo.forNumber(Integer.parseInt(grpcStatus.trim()))
            : status == 401 ? fgo.UNAUTHENTICATED
            : status == 403 ? fgo.PERMISSION_DENIED
            : status == 404 ? fgo.UNIMPLEMENTED
            : status == 400 ? fgo.INVALID_ARGUMENT
            : fgo.UNAVAILABLE;
        throw new fgt(code, "HTTP " + status + ": " + read(connection.getErrorStream()));
      }
      return method.responseMarshaller.parse(readBytes(connection.getInputStream()));
    } catch (java.io.IOException e) {
      throw new fgt(fgo.UNAVAILABLE, String.valueOf(e));
    } finally {
      connection.disconnect();
    }
  }

  private static String accountOf(fde options) {
    Object target = options.g(TargetAccountOption.KEY);
    if (target instanceof TargetAccountOption) {
      return ((TargetAccountOption) target).accountName;
    }
    Object name = options.g(AccountCallOption.KEY);
    return name instanceof String ? (String) name : null;
  }

  private static byte[] readBytes(InputStream in) throws java.io.IOException {
    if (in == null) {
      return new byte[0];
    }
    try (InputStream input = in) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = input.read(buffer)) > 0; ) {
        out.write(buffer, 0, n);
      }
      return out.toByteArray();
    }
  }

  private static String read(InputStream in) throws java.io.IOException {
    return new String(readBytes(in), StandardCharsets.UTF_8);
  }
}
