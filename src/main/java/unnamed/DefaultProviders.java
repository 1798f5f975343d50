/*
 * Returns a default object chosen by the index fixed at construction. Most indices build a new
 * object on each call. Index 1 wraps a five-thread scheduled pool through dmf.v, and 5 to 7 give
 * DefaultSetting 10, 11 and 0. Index 8 gives the error log level, while 10 to 14 and 17 to 18 give
 * MetricKind values. Any index outside 0 to 19 returns true.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.Executors;

public final class DefaultProviders implements fai {
  private final int index;

  public DefaultProviders(int index) {
    this.index = index;
  }

  @Override
  public final Object b() {
    switch (index) {
      case 0:
        return new tl();
      case 1: {
        epl executor = dmf.v(Executors.newScheduledThreadPool(5));
        // getClass() works as a null check: a null from dmf.v throws NullPointerException here
        // instead of reaching the caller.
        executor.getClass();
        return executor;
      }
      case 2:
        return new Random();
      case 3:
        return new bew();
      case 4:
        return new can();
      case 5: {
        Integer.valueOf(10).getClass();
        return new DefaultSetting(10);
      }
      case 6: {
        Integer.valueOf(11).getClass();
        return new DefaultSetting(11);
      }
      case 7: {
        Integer.valueOf(0).getClass();
        return new DefaultSetting(0);
      }
      case 8: {
        LogLevel level = LogLevel.LOG_ERROR;
        level.getClass();
        return level;
      }
      case 9:
        return false;
      case 10:
        return new MetricKind(2);
      case 11:
        return new MetricKind(4);
      case 12:
        return new MetricKind(3);
      case 13:
        return new MetricKind(1);
      case 14:
        return new MetricKind(0);
      case 15:
        return new ctp((byte[]) null);
      case 16:
        return new ctp((byte[]) null);
      case 17:
        return new MetricKind(6);
      case 18:
        return new MetricKind(5);
      case 19:
        return new DefaultMonitoringConfig();
      default:
        return true;
    }
  }
}
