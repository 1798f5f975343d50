// Stand-in for the logging library's result-handler module: the logger its handler reports to.
package unnamed;

public final class FloggerResultDaggerModule {
  public static final Logger a =
      Logger.forClassName("com/google/android/libraries/logging/ve/handlers/result/flogger/FloggerResultDaggerModule");
}
