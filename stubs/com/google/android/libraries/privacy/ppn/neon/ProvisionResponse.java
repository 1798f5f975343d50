// Stand-in for the provisioning library's answer: what the IKEv2 profile is built from.
package com.google.android.libraries.privacy.ppn.neon;

public class ProvisionResponse {
  private final String serverAddress;
  private final byte[] clientId;
  private final byte[] sharedSecret;

  public ProvisionResponse(String serverAddress, byte[] clientId, byte[] sharedSecret) {
    this.serverAddress = serverAddress;
    this.clientId = clientId;
    this.sharedSecret = sharedSecret;
  }

  public String getServerAddress() {
    return serverAddress;
  }

  public byte[] getClientId() {
    return clientId;
  }

  public byte[] getSharedSecret() {
    return sharedSecret;
  }
}
