// Stand-in for the performance-metrics library: sends metric snapshots (here, to the device log).
package com.google.android.libraries.performance.primes.transmitter.clearcut;

import android.util.Log;
import unnamed.Futures;
import unnamed.ListenableFuture;

public class ClearcutMetricSnapshotTransmitter {
  public ListenableFuture send(Object snapshot) {
    Log.i("MetricTransmitter", "metric snapshot: " + snapshot);
    return Futures.immediateFuture(null);
  }
}
