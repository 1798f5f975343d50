// Stand-in for the shrunk sign-in library: how the user can recover from a refused token.
package unnamed;

public enum RecoveryType {
  LEGACY,
  ADD_ACCOUNT,
  CONSENT
}
