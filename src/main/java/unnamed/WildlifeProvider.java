/*
 * Serves one provider slot per index fixed at construction, building or fetching an object from
 * the wrapped provider on each b() call. Indices 0, 1 and 3 fetch the vpn, wifi and preferences
 * accessors from the WildlifeDatabase the provider yields. Index 2 builds that database as
 * wildlife_setting.db with its migrations. Indices 6 and 7 wrap the provider's SharedPreferences,
 * 8 to 14 build configuration objects from MonitoringFlags, and 17 and 18 produce a Looper and a
 * decorated scheduled executor. The provider's concrete type differs per index, so each case casts
 * it, and a mismatched pairing throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.StrictMode;

import androidx.room.MultiInstanceInvalidationService;

import com.google.android.apps.privacy.wildlife.data.WildlifeDatabase;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class WildlifeProvider implements fai {
  private final fsv provider;
  private final int index;

  public WildlifeProvider(fsv provider, int index) {
    this.index = index;
    this.provider = provider;
  }

  @Override
  public final Object b() {
    // Cases 8 and 13 use this 2 when the flags report disabled; enabled flags give 3.
    int fallbackMode = 2;
    // Stays false in case 10 unless flags.ready is set.
    boolean flagEnabled = false;
    switch (this.index) {

      case 0: {
        SharedState store = ((WildlifeDatabase) this.provider.b()).getVpnEntityDao();
        // Here and in the later cases, getClass() throws NullPointerException on a null result, so
        // null is never returned.
        store.getClass();
        return store;
      }
      case 1: {
        DauLogger dao = ((WildlifeDatabase) this.provider.b()).getWifiEntityDao();
        dao.getClass();
        return dao;
      }
      case 2: {
        abx builder = tn.c(((faa) this.provider).b().getApplicationContext(), WildlifeDatabase.class,
            "wildlife_setting.db");
        Intent intent;
        // The MultiInstanceInvalidationService intent is attached only when builder.b is non-null;
        // otherwise h is set to null.
        if (builder.b != null) {
          Context context = builder.a;
          intent = new Intent(context, MultiInstanceInvalidationService.class);
        } else {
          intent = null;
        }
        builder.h = intent;
        // The migrations are registered before builder.a() is called, and its result is the
        // database returned.
        builder.b(WildlifeDatabase.MIGRATIONS);
        WildlifeDatabase database = (WildlifeDatabase) builder.a();
        database.getClass();
        return database;
      }
      case 3: {
        SettingsStore store = ((WildlifeDatabase) this.provider.b()).getPreferencesDao();
        store.getClass();
        return store;
      }
      case 4: {
        // For this index the provider must be a ContextBoundProvider; its buf is wrapped in a new
        // avp.
        buf openHelper = ((ContextBoundProvider) this.provider).b();
        return new avp(openHelper);
      }
      case 5: {
        Context context = ((faa) this.provider).b();
        return new LocalStore(context);
      }
      case 6: {
        SharedPreferences preferences = ((PreferencesModule) this.provider).preferences();
        return new avq(preferences);
      }
      case 7: {
        SharedPreferences preferences = ((PreferencesModule) this.provider).preferences();
        return new SettingsStore(preferences);
      }
      case 8: {
        ezj lazyFlags = fah.a(this.provider);
        cxa builder = cxb.c();
        // true == isEnabled() picks 3 when enabled and fallbackMode 2 otherwise; for example,
        // disabled flags set e to 2.
        builder.e = true == ((MonitoringFlags) lazyFlags.b()).isEnabled() ? 3 : fallbackMode;
        return builder.a();
      }
      case 9: {
        ezj lazyFlags = fah.a(this.provider);
        cyd builder = cto.c();
        builder.c(((MonitoringFlags) lazyFlags.b()).isEnabled());
        return builder.b();
      }
      case 10: {
        ezj lazyFlags = fah.a(this.provider);
        cyh builder = cuw.c();
        MonitoringFlags flags = (MonitoringFlags) lazyFlags.b();
        // fbj.ad is read from the context only once flags.ready is true. Before that the builder
        // receives false.
        if (flags.ready.get()) {
          Context aj = ((fbk) flags.contextProvider).b().aj;
          flagEnabled = (Boolean) fbj.ad.b(aj);
        }
        builder.d(flagEnabled);
        return builder.c();
      }
      case 11: {
        ezj lazyFlags = fah.a(this.provider);
        cwn builder = cwo.c();
        builder.b(((MonitoringFlags) lazyFlags.b()).isEnabled());
        return builder.a();
      }
      case 12: {
        ezj lazyFlags = fah.a(this.provider);
        cxp builder = cxq.c();
        builder.b(((MonitoringFlags) lazyFlags.b()).isEnabled());
        return builder.a();
      }
      case 13: {
        ezj lazyFlags = fah.a(this.provider);
        cyd builder = cye.c();
        // Same 3-or-2 choice as case 8, stored in builder.b.
        builder.b = true == ((MonitoringFlags) lazyFlags.b()).isEnabled() ? 3 : fallbackMode;
        return builder.a();
      }
      case 14: {
        ezj lazyFlags = fah.a(this.provider);
        cyh builder = cyi.c();
        builder.b(((MonitoringFlags) lazyFlags.b()).isEnabled());
        return builder.a();
      }
      case 15: {
        fsv instanceProvider = this.provider;
        return new bed(((faf) instanceProvider).a);
      }
      case 16: {
        beg value = (beg) this.provider.b();
        return new bfp(value);
      }
      case 17: {
        ThreadFactory factory = (ThreadFactory) this.provider.b();
        ept looperFuture = new ept();
        StrictMode.ThreadPolicy policy = can.e();
        ThreadFactory liteFactory = can.g("Lite", new bxy(factory, 0));
        // The thread is made by bxa from a "Lite" factory around the provided one, under the
        // StrictMode policy from can.e(). Its bxd task is given looperFuture.
        new bxa(liteFactory, policy).newThread(new bxd(looperFuture)).start();
        Looper looper;
        try {
          if (false) {
            throw (ExecutionException) null;
          }
          // The Looper is the result of a.g on looperFuture; an ExecutionException from it is
          // rethrown as RuntimeException.
          looper = (Looper) a.g(looperFuture);
        } catch (ExecutionException e) {
          throw new RuntimeException(e);
        }
        looper.getClass();
        return looper;
      }
      case 18: {
        bvn decorator = ((bxs) this.provider).b();
        ScheduledThreadPoolExecutor executor = new bxe(can.g("Scheduler", new bxc(0)));
        // With remove-on-cancel set, cancelled tasks leave the executor's queue at once instead of
        // staying until their delay runs out.
        executor.setRemoveOnCancelPolicy(true);
        // dmf.v wraps the executor, and the decorator from the bxs provider is applied on top; the
        // decorated result is returned.
        epl decorated = decorator.e(dmf.v(executor));
        decorated.getClass();
        return decorated;
      }
      case 19: {
        dxy value = ((ayb) this.provider).a();
        return new byc(value);
      }
      default: {
        // Any index outside 0 to 19 lands here. The provider's value is still fetched and cast to
        // Executor, so a non-Executor throws ClassCastException before the new avq is returned.
        Executor executor = (Executor) this.provider.b();
        return new avq();
      }
    }
  }
}
