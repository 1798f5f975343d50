// Stand-in for the provisioning library's IKEv2 call: asks the provisioning server (host and port from
// the app's flags) for a session for the OAuth token's account, off the caller's thread.
package com.google.android.libraries.privacy.ppn.neon;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import unnamed.DisallowReason;
import unnamed.ErrorCode;
import unnamed.OperationResult;
import unnamed.PendingTask;
import unnamed.ProtoWire;
import unnamed.ServiceConfig;
import unnamed.StatusInfo;
import unnamed.WildlifeFlags;

public final class Ike {
  public static final String PROVISION_METHOD = "google.internal.ppn.v1.IkeService/Provision";

  private Ike() {}

  /** A task that ends with a ProvisionResponse, or fails with a ProvisionException. */
  public static PendingTask provision(Context context, ServiceConfig options, String token) {
    PendingTask task = new PendingTask();
    String host = String.valueOf(WildlifeFlags.phosphorHost.get(context));
    long port = ((Number) WildlifeFlags.PROVISIONING_PORT.get(context)).longValue();
    new Thread(() -> {
      try {
        task.set(call(new URL("http", host, (int) port, "/" + PROVISION_METHOD), token));
      } catch (ProvisionException e) {
        task.setException(e);
      } catch (IOException | RuntimeException e) {
        task.setException(failure(ErrorCode.UNAVAILABLE.code, String.valueOf(e), false));
      }
    }, "ike-provision").start();
    return task;
  }

  private static ProvisionResponse call(URL url, String token) throws IOException, ProvisionException {
    HttpURLConnection c = (HttpURLConnection) url.openConnection();
    try {
      c.setRequestMethod("POST");
      c.setDoOutput(true);
      c.setRequestProperty("Authorization", "Bearer " + token);
      c.setRequestProperty("Content-Type", "application/x-protobuf");
      try (OutputStream out = c.getOutputStream()) {
        out.write(new byte[0]);
      }
      int http = c.getResponseCode();
      if (http != 200) {
        String grpc = c.getHeaderField("grpc-status");
        String message = new String(readAll(c.getErrorStream()), StandardCharsets.UTF_8);
        int code = grpc != null ? Integer.parseInt(grpc) : ErrorCode.UNKNOWN.code;
        // Only a refused account or region cannot be helped by a retry.
        throw failure(code, message, code == ErrorCode.PERMISSION_DENIED.code);
      }
      Map<Integer, Object> f = ProtoWire.read(readAll(c.getInputStream()));
      return new ProvisionResponse(ProtoWire.string(f, 1), (byte[]) f.get(2), (byte[]) f.get(3));
    } finally {
      c.disconnect();
    }
  }

  /** The server's message holds "reason <n>:" when it names a detailed reason. */
  private static ProvisionException failure(int code, String message, boolean permanent) {
    StatusInfo info = new StatusInfo(code, message);
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("reason (\\d+):").matcher(message);
    if (m.find()) {
      info.reason = DisallowReason.fromCode(Integer.parseInt(m.group(1)));
    }
    return new ProvisionException(new OperationResult(info), permanent);
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    if (in != null) {
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) > 0; ) {
        out.write(buffer, 0, n);
      }
      in.close();
    }
    return out.toByteArray();
  }
}
