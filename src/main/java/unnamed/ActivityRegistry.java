package unnamed;

/** Holds the provider of the most recently created Compose settings activity. */
public final class ActivityRegistry {
  public static volatile ActivityProvider current;

  private ActivityRegistry() {}
}
