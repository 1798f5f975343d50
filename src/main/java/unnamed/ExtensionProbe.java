/*
 * Runs one of twenty zero-argument actions chosen by an integer kind, applied to a receiver whose
 * expected type depends on that kind. Kinds 0 to 9 do setup work: registering a future on the main
 * thread, wrapping a dispatcher, completing or cancelling a future, fetching a saved-state view
 * model, checking window focus, building a database helper or adding a lifecycle observer. Kinds
 * 10 to 19 and the default probe the window extensions by reflection: they load the provider class
 * or check that named methods exist, are public and have the expected return type. A failed lookup
 * is rethrown unchanged as an unchecked exception, not turned into false.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public final class ExtensionProbe extends Lambda implements Function0 {
   /**
    * Values 0 to 19 pick a case; any other value falls to the default, which checks
    * setEmbeddedActivityWindowInfoCallback.
    */
   private final int kind;
   /**
    * Its runtime type must match what the chosen kind casts it to; a mismatch throws
    * ClassCastException from invoke.
    */
   final Object receiver;

   public ExtensionProbe(Object receiver, int kind) {
      // Arity 0 matches the zero-argument Function0 contract.
      super(0);
      this.kind = kind;
      this.receiver = receiver;
   }

   @Override
   public Object invoke() {
      try {
         int kind = this.kind;
         // Starts true; only kinds 5, 11 and 18 can return it, after clearing it on failure.
         boolean result = true;
         switch(kind) {
         case 0: {
            LoggingRunnable logging = new LoggingRunnable(this.receiver, 1);
            // The future is returned at once in both branches, so off the main thread the caller
            // may get it before the posted registration has run.
            ResultFuture future = new ResultFuture(logging);
            Object host;
            // Registration has to happen on the main thread.
            if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
               Looper mainLooper = Looper.getMainLooper();
               Handler handler = new Handler(mainLooper);
               host = this.receiver;
               // The posted task carries the host and the future with kind 7 and performs the
               // registration on the main looper.
               handler.post(new TypefaceCallbackTask(host, (Object)future, 7, (byte[])null));
            } else {
               host = this.receiver;
               ((Host)host).register(future);
            }
            return future;
         }
         case 1: {
            Dispatcher dispatcher = ((Host)this.receiver).dispatcher;
            return new DispatcherAdapter(dispatcher);
         }
         case 2: {
            ResultFuture future = (ResultFuture)this.receiver;
            // Kinds 2 and 3 only complete or cancel the receiver future and return Unit.
            future.complete();
            return Unit.INSTANCE;
         }
         case 3: {
            ResultFuture future = (ResultFuture)this.receiver;
            future.cancel();
            return Unit.INSTANCE;
         }
         case 4: {
            SavedStateHandlesVMFactory factory = new SavedStateHandlesVMFactory();
            Object owner = this.receiver;
            // The fixed key makes repeated calls on the same owner's store return the existing
            // view model rather than build a new one.
            return (SavedStateHandlesVM)(new ViewModelProvider((ViewModelStoreOwner)owner, factory)).impl.getViewModel(Reflection.getOrCreateKotlinClass(SavedStateHandlesVM.class), "androidx.lifecycle.internal.SavedStateHandlesVM");
         }
         case 5:
            // False only for a window that is visible but not focused; for example visible and
            // focused gives true, and not visible gives true.
            return ((WindowState)this.receiver).window.isVisible() && !((WindowState)this.receiver).window.isFocused() ? false : result;
         case 6:
            return ((LazyValue)this.receiver).value();
         case 7: {
            // Builds the factory from the Creator held in the holder's cache and wraps it in a
            // fresh TypefaceStore.
            ProviderFactory factory = ((Creator)((ProviderHolder)this.receiver).cache.value).create();
            TypefaceStore store = new TypefaceStore(factory, null);
            return new ProviderWrapper(store);
         }
         case 8: {
            Object owner = this.receiver;
            ((LifecycleHost)owner).getLifecycle().addObserver(new ObserverAdapter((LifecycleHost)owner));
            return Unit.INSTANCE;
         }
         case 9: {
            DatabaseConfig config = (DatabaseConfig)this.receiver;
            String name = config.databaseName;
            DatabaseHelper helper;
            // Only a non-null name with noBackup set relocates the file; for example the name
            // "x.db" becomes an absolute path to x.db inside getNoBackupFilesDir. Otherwise the
            // name, even null, is passed through unchanged.
            if (name != null && config.noBackup) {
               File noBackupDir = config.context.getNoBackupFilesDir();
               // getClass() here serves only as a null check: a null directory throws
               // NullPointerException before the File is built.
               noBackupDir.getClass();
               String fileName = ((DatabaseConfig)this.receiver).databaseName;
               File file = new File(noBackupDir, fileName);
               Object source = this.receiver;
               String path = file.getAbsolutePath();
               HelperOptions options = new HelperOptions(null, null);
               DatabaseConfig current = (DatabaseConfig)this.receiver;
               boolean forceReuse = current.forceReuse;
               SupportFactory factory = current.factory;
               Context context = ((DatabaseConfig)source).context;
               helper = new DatabaseHelper(context, path, options, factory, forceReuse);
            } else {
               Context context = config.context;
               HelperOptions options = new HelperOptions(null, null);
               DatabaseConfig current = (DatabaseConfig)this.receiver;
               boolean forceReuse = current.forceReuse;
               SupportFactory factory = current.factory;
               helper = new DatabaseHelper(context, name, options, factory, forceReuse);
            }

            // Write-ahead logging is applied after either branch, so both helpers get the
            // configured setting.
            helper.setWriteAheadLoggingEnabled(((DatabaseConfig)this.receiver).writeAheadLogging);
            return helper;
         }
         case 10: {
            ClassLoader loader = (ClassLoader)((TypefaceStore)this.receiver).value;
            // A missing provider class throws ClassNotFoundException, which reaches the caller
            // through the catch below.
            Class providerClass = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
            providerClass.getClass();
            return providerClass;
         }
         case 11: {
            ClassLoader loader = (ClassLoader)((TypefaceStore)this.receiver).value;
            Class<?> providerClass = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
            providerClass.getClass();
            // getDeclaredMethod finds only methods declared on the provider class itself, not
            // inherited ones, and throws NoSuchMethodException if there is none.
            Method getExtensions = providerClass.getDeclaredMethod("getWindowExtensions");
            Class extensionClass = ((TypefaceStore)this.receiver).getExtensionClass();
            getExtensions.getClass();
            // True only if getWindowExtensions returns the extension class and is public.
            return !ReflectionUtils.hasReturnType(getExtensions, extensionClass) || !ReflectionUtils.isPublicMethod(getExtensions) ? false : result;
         }
         case 12: {
            // Unlike kind 11, getMethod also finds inherited public methods.
            Method method = ((TypefaceStore)((EmbeddingHolder)this.receiver).loader).getExtensionClass().getMethod("getActivityEmbeddingComponent");
            Class embeddingClass = ((EmbeddingHolder)this.receiver).getEmbeddingClass();
            method.getClass();
            return Boolean.valueOf(ReflectionUtils.isPublicMethod(method) && ReflectionUtils.hasReturnType(method, embeddingClass));
         }
         case 13: {
            // In kinds 13 to 20 a missing method throws NoSuchMethodException from getMethod, so
            // the caller sees an exception instead of false.
            Method method = ((EmbeddingHolder)this.receiver).getEmbeddingClass().getMethod("clearEmbeddedActivityWindowInfoCallback");
            method.getClass();
            return Boolean.valueOf(ReflectionUtils.isPublicMethod(method));
         }
         case 14: {
            Method method = ((EmbeddingHolder)this.receiver).getEmbeddingClass().getMethod("clearSplitInfoCallback");
            method.getClass();
            return Boolean.valueOf(ReflectionUtils.isPublicMethod(method));
         }
         case 15: {
            Method method = ((EmbeddingHolder)this.receiver).getEmbeddingClass().getMethod("getEmbeddedActivityWindowInfo", Activity.class);
            method.getClass();
            return Boolean.valueOf(ReflectionUtils.isPublicMethod(method) && ReflectionUtils.hasReturnType(method, ApiModelOutline.embeddedActivityWindowInfoClass()));
         }
         case 16: {
            Method method = ((EmbeddingHolder)this.receiver).getEmbeddingClass().getMethod("invalidateTopVisibleSplitAttributes");
            method.getClass();
            return Boolean.valueOf(ReflectionUtils.isPublicMethod(method));
         }
         case 17: {
            Method method = ((EmbeddingHolder)this.receiver).getEmbeddingClass().getMethod("isActivityEmbedded", Activity.class);
            method.getClass();
            // The expected type is the primitive boolean class, not java.lang.Boolean.
            return Boolean.valueOf(ReflectionUtils.isPublicMethod(method) && ReflectionUtils.hasReturnType(method, Boolean.TYPE));
         }
         case 18: {
            // All three lookups run before any check, so a missing unpin method throws even if
            // isSticky would have failed.
            Method isSticky = ApiModelOutline.splitPinRuleClass().getMethod("isSticky");
            Method pin = ((EmbeddingHolder)this.receiver).getEmbeddingClass().getMethod("pinTopActivityStack", Integer.TYPE, ApiModelOutline.splitPinRuleClass());
            Method unpin = ((EmbeddingHolder)this.receiver).getEmbeddingClass().getMethod("unpinTopActivityStack", Integer.TYPE);
            isSticky.getClass();
            // Returns true only when isSticky and pinTopActivityStack are both public and return
            // boolean and unpinTopActivityStack is public; the unpin return type is not checked.
            if (ReflectionUtils.isPublicMethod(isSticky) && ReflectionUtils.hasReturnType(isSticky, Boolean.TYPE)) {
               pin.getClass();
               if (ReflectionUtils.isPublicMethod(pin) && ReflectionUtils.hasReturnType(pin, Boolean.TYPE)) {
                  unpin.getClass();
                  if (!ReflectionUtils.isPublicMethod(unpin)) {
                     result = false;
                  }
               } else {
                  result = false;
               }
            } else {
               result = false;
            }

            return result;
         }
         case 19: {
            Method method = ((EmbeddingHolder)this.receiver).getEmbeddingClass().getMethod("registerActivityStackCallback", Executor.class, ApiModelOutline.consumerClass());
            method.getClass();
            return Boolean.valueOf(ReflectionUtils.isPublicMethod(method));
         }
         default: {
            Method method = ((EmbeddingHolder)this.receiver).getEmbeddingClass().getMethod("setEmbeddedActivityWindowInfoCallback", Executor.class, ApiModelOutline.consumerClass());
            method.getClass();
            return Boolean.valueOf(ReflectionUtils.isPublicMethod(method));
         }
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns; its RuntimeException return type only lets it appear after
         // throw so the compiler accepts the branch.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked reflection exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast is not checked and the original exception, checked or not,
      // propagates unwrapped.
      throw (T) thrown;
   }
}
