// Stand-in for the app's servers, shared part: an HTTP server on this machine's loopback that
// answers the app's RPC calls as HostChannel makes them (POST /<full method name>, protobuf bytes,
// "Authorization: Bearer <token>"); a failed call answers with its gRPC code in "grpc-status".
package unnamed;

import android.content.Context;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public abstract class LoopbackRpcServer {
  private HttpServer server;

  /** The answer's bytes to one call; throws fgt to fail it with that code. */
  protected abstract byte[] answer(String method, String bearerToken, byte[] request);

  /** Starts on a free loopback port and returns it. */
  public final synchronized int start() throws IOException {
    if (server == null) {
      server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      server.createContext("/", this::handle);
      server.start();
    }
    return port();
  }

  public final synchronized int port() {
    return server.getAddress().getPort();
  }

  public final synchronized void stop() {
    if (server != null) {
      server.stop(0);
      server = null;
    }
  }

  /** The setting that points the app's client at this server: its host and port flags. */
  protected final void pointAppAt(Context context, FlagValue hostFlag, FlagValue portFlag) {
    context.getSharedPreferences("wildlife_flags", Context.MODE_PRIVATE).edit()
        .putString(hostFlag.name, server.getAddress().getAddress().getHostAddress())
        .putLong(portFlag.name, port())
        .commit();
  }

  private void handle(HttpExchange exchange) throws IOException {
    int status = 200;
    byte[] body;
    try {
      if (!"POST".equals(exchange.getRequestMethod())) {
        throw new fgt(fgo.UNIMPLEMENTED, "only POST");
      }
      String auth = exchange.getRequestHeaders().getFirst("Authorization");
      String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
      body = answer(exchange.getRequestURI().getPath().substring(1), token, readAll(exchange.getRequestBody()));
    } catch (fgt e) {
      fgo code = e.a.n;
      status = code == fgo.UNAUTHENTICATED ? 401 : code == fgo.PERMISSION_DENIED ? 403
          : code == fgo.UNIMPLEMENTED ? 404 : code == fgo.INVALID_ARGUMENT ? 400 : 500;
      exchange.getResponseHeaders().set("grpc-status", String.valueOf(code.value));
      body = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
    } catch (RuntimeException e) {
      status = 400;
      exchange.getResponseHeaders().set("grpc-status", String.valueOf(fgo.INVALID_ARGUMENT.value));
      body = ("cannot read the request: " + e).getBytes(StandardCharsets.UTF_8);
    }
    exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
    exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    for (int n; (n = in.read(buffer)) > 0; ) {
      out.write(buffer, 0, n);
    }
    return out.toByteArray();
  }
}
