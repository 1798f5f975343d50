// Stand-in for the shrunk gRPC library: a method descriptor (kind, full name and marshallers).
package unnamed;

public final class ffw {
  public final ffv type;
  public final String fullMethodName;
  public final frx requestMarshaller;
  public final frx responseMarshaller;

  ffw(ffv type, String fullMethodName, frx requestMarshaller, frx responseMarshaller) {
    this.type = type;
    this.fullMethodName = fullMethodName;
    this.requestMarshaller = requestMarshaller;
    this.responseMarshaller = responseMarshaller;
  }

  public static fft a() {
    return new fft();
  }

  /** The full method name, "service/method". */
  public static String c(String service, String method) {
    return service + "/" + method;
  }

  public String serviceName() {
    return fullMethodName.substring(0, fullMethodName.lastIndexOf('/'));
  }
}
