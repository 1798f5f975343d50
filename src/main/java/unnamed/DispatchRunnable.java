package unnamed;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

/** Runs one of several actions on its target, chosen by kind. */
public final class DispatchRunnable implements Runnable {
   /**
    * Selects the case in run(); each case casts target to a different type, so a mismatched pair
    * fails with ClassCastException.
    */
   private final int kind;
   public final Object target;

   public DispatchRunnable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      try {
         int kind = this.kind;
         // Case 0 sends 1 on Wi-Fi, -1 with neither Wi-Fi nor cellular, and 0 when only cellular
         // is connected.
         int n = 0;

         switch(kind) {
            case 0: {
               WildlifeVpnManagerImpl manager = (WildlifeVpnManagerImpl)this.target;
               if (ConnectionUtils.isWifiConnected(manager.context)) {
                  n = 1;
               } else if (!ConnectionUtils.isCellularConnected(manager.context)) {
                  n = -1;
               }

               manager.updateNetworkState(n);
               return;
            }
            case 1: {
               ((efu)((efu)WildlifeVpnManagerImpl.logger.b()).h("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "<init>", 160, "WildlifeVpnManagerImpl.java")).p("Runnable() There is no network connection.");
               WildlifeVpnManagerImpl manager = (WildlifeVpnManagerImpl)this.target;
               manager.clearNetworkInfo();
               manager.cancelAllNotifications();
               // The error state is set to 1 before the VPN state is changed and the retry is
               // posted after retryDelayMillis.
               manager.errorState = 1;
               manager.setVpnState(1);
               Runnable task = manager.dauTask;
               // Whether the task was already pending is read before the task is passed to dgo.f
               // and dgo.d, so it reflects the earlier schedule.
               boolean scheduled = dgo.a().hasCallbacks(task);
               manager.setRetryScheduled(scheduled);
               dgo.f(manager.dauTask);
               dgo.d(manager.dauTask, WildlifeVpnManagerImpl.retryDelayMillis);
               return;
            }
            case 2:
               ((bkv)this.target).h();
               return;
            case 3: {
               bjj client = ((bkv)((gni)this.target).a).b;
               String className = String.valueOf(client.getClass().getName());
               client.e(className.concat(" disconnecting because it was signed out."));
               return;
            }
            case 4:
               ((blr)this.target).f.b(new bif(4));
               return;
            case 5:
               // The call on b runs while holding the lock on the target's a field.
               synchronized(((bvf)this.target).a) {
                  ((bvg)((bvf)this.target).b).a();
                  return;
               }
            case 6:
               // The flag is set before the wrapped runnable starts, so it is already true while
               // it runs.
               byb.a.set(true);
               ((Runnable)this.target).run();
               return;
            case 7:
               ((bze)this.target).b();
               return;
            case 8:
               ((bze)this.target).a();
               return;
            case 9: {
               Object task = this.target;
               try {
                  ((bxk)task).b.run();
                  // Reschedules with the stored a, e and f only while c is not done, and stores
                  // the new handle in the holder first.
                  if (!((bxk)task).c.isDone()) {
                     bxl holder = ((bxk)task).d;
                     epj scheduled = holder.a = ((bxk)task).g.a.schedule(((bxk)task).a, ((bxk)task).e, ((bxk)task).f);
                     // The holder may have been cancelled while scheduling.
                     if (holder.isDone()) {
                        scheduled.cancel(false);
                     }
                  }
                  return;
               } catch (Throwable e) {
                  ((bxk)task).c.n(e);
                  return;
               }
            }
            case 10:
               ((bxl)this.target).a.cancel(false);
               return;
            case 11: {
               int unused = byl.d;
               // Rethrows the target itself. Through sneakyThrow, a checked throwable leaves run()
               // unwrapped.
               throw (Throwable)this.target;
            }
            case 12:
               ((ccd)this.target).d();
               return;
            case 13:
               ((cck)this.target).a();
               return;
            case 14: {
               Object batcher = this.target;
               ((cck)batcher).h = null;
               dvq span = cwg.p("GIL:AutoProcessLogBatch");
               try {
                  cbk runner = ((cck)batcher).a;
                  ccn processor = ((cck)batcher).b;
                  processor.getClass();
                  runner.b(new ccj(processor, 2));
               } catch (Throwable e) {
                  try {
                     // The span is closed on both paths. A failure while closing is attached to
                     // the original error as suppressed.
                     span.close();
                  } catch (Throwable suppressed) {
                     e.addSuppressed(suppressed);
                  }
                  throw e;
               }

               span.close();
               return;
            }
            case 15: {
               Object batcher = this.target;
               cck logBatcher = (cck)batcher;
               logBatcher.f = null;
               // When b.c() is false the method returns without opening a span.
               if (!logBatcher.b.c()) {
                  return;
               }

               dvq span = cwg.p("GIL:AutoProcessBatch");
               try {
                  ((cck)batcher).a.b(new ccj(batcher, 0));
               } catch (Throwable e) {
                  try {
                     span.close();
                  } catch (Throwable suppressed) {
                     e.addSuppressed(suppressed);
                  }
                  throw e;
               }

               span.close();
               return;
            }
            case 16:
               ((cck)this.target).a();
               return;
            case 17:
               ((cev)this.target).b();
               return;
            case 18:
               ((cev)this.target).a();
               return;
            case 19:
               ((AccountParticleDisc)this.target).p();
               return;
            // Handles every kind not listed above, including negative values. Nothing happens when
            // no listener is set.
            default: {
               AccountParticleDisc disc = (AccountParticleDisc)this.target;
               cgq listener = disc.e;
               if (listener != null) {
                  listener.a(AccountParticleDisc.b(disc.l), true);
                  return;
               }

               return;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the original throwable unchanged, whether checked or not.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The byte array is ignored.
    */
   public DispatchRunnable(Object target, int kind, byte[] unused) {
      this.kind = kind;
      this.target = target;
   }

   /** Rethrows any throwable without declaring it. */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
