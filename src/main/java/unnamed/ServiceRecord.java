package unnamed;

/** The geographic level of the exit the service picks: country or city. */
public enum ServiceRecord {
  COUNTRY(1),
  CITY(2);

  private final int value;

  ServiceRecord(int value) {
    this.value = value;
  }

  public int protoValue() {
    return value;
  }
}
