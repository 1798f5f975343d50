/*
 * Bundles an integer kind and a target object into one Runnable whose run method switches on kind,
 * casts the target to the type that case needs and performs one action on it. The actions cover
 * VPN network-state updates, client reconnects and disconnects, listener callbacks, start and stop
 * calls, one step of a self-rescheduling task, log batch processing and account disc updates. Each
 * kind must be paired with a target of its expected type, or the cast throws ClassCastException.
 */
package unnamed;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

/** Runs one of several actions on its target, chosen by kind. */
public final class DispatchRunnable implements Runnable {
   /**
    * Chooses the switch case in run: 0 to 19 each have a case, and every other value, negative
    * ones included, takes the default account-disc case.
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
         int networkState = 0;

         switch(kind) {
            case 0: {
               WildlifeVpnManagerImpl manager = (WildlifeVpnManagerImpl)this.target;
               // Wi-Fi gives 1, cellular without Wi-Fi keeps the initial 0, and no connection of
               // either kind gives -1; that code goes to updateNetworkState.
               if (ConnectionUtils.isWifiConnected(manager.context)) {
                  networkState = 1;
               } else if (!ConnectionUtils.isCellularConnected(manager.context)) {
                  networkState = -1;
               }

               manager.updateNetworkState(networkState);
               return;
            }
            case 1: {
               ((efu)((efu)WildlifeVpnManagerImpl.logger.b()).h("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "<init>", 160, "WildlifeVpnManagerImpl.java")).p("Runnable() There is no network connection.");
               // Handles a lost connection: clears network info and notifications and sets
               // errorState and VPN state to 1. It then records through setRetryScheduled whether
               // hasCallbacks already reported dauTask as pending, before dgo.f and dgo.d are
               // called with dauTask, the latter with retryDelayMillis.
               WildlifeVpnManagerImpl manager = (WildlifeVpnManagerImpl)this.target;
               manager.clearNetworkInfo();
               manager.cancelAllNotifications();
               manager.errorState = 1;
               manager.setVpnState(1);
               Runnable task = manager.dauTask;
               boolean scheduled = dgo.a().hasCallbacks(task);
               manager.setRetryScheduled(scheduled);
               dgo.f(manager.dauTask);
               dgo.d(manager.dauTask, WildlifeVpnManagerImpl.retryDelayMillis);
               return;
            }
            case 2:
               ((ClientConnection)this.target).reconnect();
               return;
            case 3: {
               ServiceClient client = ((ClientConnection)((SignInCallback)this.target).connection).client;
               // The disconnect reason is built from the runtime class name, e.g. a client of
               // class com.example.Client gets "com.example.Client disconnecting because it was
               // signed out."
               String className = String.valueOf(client.getClass().getName());
               client.disconnect(className.concat(" disconnecting because it was signed out."));
               return;
            }
            case 4:
               ((ConnectionManager)this.target).listener.onResult(new ConnectionResult(4));
               return;
            case 5:
               // The action runs while holding the target's lock.
               synchronized(((LockedCallback)this.target).lock) {
                  ((LockedCallback)this.target).action.run();
                  return;
               }
            case 6:
               // The shared running flag is set before the wrapped Runnable runs and is left set
               // after it returns.
               WrappedRunFlag.running.set(true);
               ((Runnable)this.target).run();
               return;
            case 7:
               ((StartStopObserver)this.target).stop();
               return;
            case 8:
               ((StartStopObserver)this.target).start();
               return;
            case 9: {
               // Runs one period of the task; any throwable from the work or from scheduling goes
               // to done.fail instead of leaving run. The handle kept in holder.currentRun is the
               // one case 10 cancels.
               Object task = this.target;
               try {
                  ((RepeatingTask)task).work.run();
                  // Reschedules the next run only while the task is not done, and stores the
                  // new handle in the holder first.
                  if (!((RepeatingTask)task).done.isDone()) {
                     RepeatingFuture holder = ((RepeatingTask)task).holder;
                     ScheduledListenableFuture scheduled = holder.currentRun = ((RepeatingTask)task).pool.a.schedule(((RepeatingTask)task).nextRun, ((RepeatingTask)task).period, ((RepeatingTask)task).unit);
                     // The holder may have been cancelled while scheduling.
                     if (holder.isDone()) {
                        scheduled.cancel(false);
                     }
                  }
                  return;
               } catch (Throwable e) {
                  ((RepeatingTask)task).done.fail(e);
                  return;
               }
            }
            // Cancels the run last scheduled by case 9; false means a run already executing is not
            // interrupted.
            case 10:
               ((RepeatingFuture)this.target).currentRun.cancel(false);
               return;
            case 11: {
               // The target itself must be a Throwable; the outer catch sends it through
               // sneakyThrow, so even a checked exception leaves run as is.
               throw (Throwable)this.target;
            }
            case 12:
               ((PendingFlush)this.target).flush();
               return;
            case 13:
               ((LogBatcher)this.target).processNow();
               return;
            case 14: {
               // scheduledLogBatch is cleared before the batch task is queued, so it is null even
               // if execute throws.
               Object batcher = this.target;
               ((LogBatcher)batcher).scheduledLogBatch = null;
               TraceSpan span = Tracing.start("GIL:AutoProcessLogBatch");
               try {
                  TaskRunner runner = ((LogBatcher)batcher).runner;
                  BatchProcessor processor = ((LogBatcher)batcher).processor;
                  processor.getClass();
                  runner.execute(new BatchTask(processor, 2));
               } catch (Throwable e) {
                  // On failure the span is closed and any error from close is added as suppressed,
                  // so the original throwable is the one rethrown, as try-with-resources would do.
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
            case 15: {
               Object batcher = this.target;
               LogBatcher logBatcher = (LogBatcher)batcher;
               logBatcher.scheduledBatch = null;
               // Without a pending batch the method returns without opening a span.
               if (!logBatcher.processor.hasPending()) {
                  return;
               }

               // Unlike case 14, the BatchTask of kind 0 is given the batcher itself, not its
               // processor.
               TraceSpan span = Tracing.start("GIL:AutoProcessBatch");
               try {
                  ((LogBatcher)batcher).runner.execute(new BatchTask(batcher, 0));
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
               ((LogBatcher)this.target).processNow();
               return;
            case 17:
               ((cev)this.target).stop();
               return;
            case 18:
               ((cev)this.target).start();
               return;
            case 19:
               ((AccountParticleDisc)this.target).p();
               return;
            default: {
               // Kinds not matched above notify the disc's listener, when one is set, with
               // AccountParticleDisc.b(disc.l) and true; with no listener nothing happens.
               AccountParticleDisc disc = (AccountParticleDisc)this.target;
               DiscListener listener = disc.e;
               if (listener != null) {
                  listener.onAccountChanged(AccountParticleDisc.b(disc.l), true);
                  return;
               }

               return;
            }
         }
      } catch (Throwable thrown) {
         // run declares no checked exceptions, so sneakyThrow is what lets a checked throwable
         // through without wrapping.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Behaves like the two-argument constructor; the byte array is ignored.
    */
   public DispatchRunnable(Object target, int kind, byte[] unused) {
      this.kind = kind;
      this.target = target;
   }

   /** Rethrows any throwable without declaring it. */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable is thrown as is; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
