/*
 * Two-slot holder whose many constructors each store a different pair of objects in first and
 * second, and whose instance methods each cast those slots back to the types one particular
 * constructor stored. A method must therefore only be called on an instance built by its matching
 * constructor: interpolateColors needs the int[] colors and float[] positions of the color-stop
 * constructors, notifyPending the two weak maps, the dispatchFragment methods a HostActivity and
 * its listener list, and initialize the AtomicBoolean and Context pair. The static helpers
 * wrapKeyListener and fromStrings use no instance state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SharedState {
    /**
     * Holds whatever the chosen constructor stored, such as a color array, a map, a Choreographer
     * or an executor; it is null for the Animation constructor.
     */
    public final Object first;
    /**
     * Companion slot whose type likewise depends on the constructor; it is null for the Animator
     * constructor.
     */
    public final Object second;

    /**
     * Builds color stops: first gets the colors and second the positions, index for index. list2
     * must be at least as long as list and neither may hold null, since each element is unboxed;
     * interpolateColors also needs the positions in ascending order because it uses binary search.
     */
    public SharedState(final List<Integer> list, final List<Float> list2) {
        final int size = list.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int i = 0; i < size; ++i) {
            ((int[])this.first)[i] = (int)list.get(i);
            ((float[])this.second)[i] = (float)list2.get(i);
        }
    }
    
    /**
     * Two stops: the start color at position 0 and the end color at position 1.
     */
    public SharedState(final int start, final int end) {
        this.first = new int[] { start, end };
        this.second = new float[] { 0.0f, 1.0f };
    }

    /**
     * Three stops at 0, 0.5 and 1, so a later query at 0.25 blends start and center halfway.
     */
    public SharedState(final int start, final int center, final int end) {
        this.first = new int[] { start, center, end };
        this.second = new float[] { 0.0f, 0.5f, 1.0f };
    }

    /**
     * Pairs the database handle with a new insert adapter for the VPN table.
     */
    public SharedState(final DatabaseHandle first) {
        this.first = first;
        this.second = new VpnInfoInsertAdapter();
    }

    /**
     * Wraps the animator in a new AnimatorSet that plays it; second is left null.
     */
    public SharedState(final Animator animator) {
        this.second = null;
        this.first = new AnimatorSet();
        ((AnimatorSet)this.first).play(animator);
    }
    
    /**
     * The flag starts false so that the first initialize call wins the compare-and-set and runs
     * the load; the Context is what initialize resolves its package and settings from.
     */
    public SharedState(final Context context) {
        this.first = new AtomicBoolean(false);
        this.second = context;
    }
    
    /**
     * Keeps only the animation; first stays null.
     */
    public SharedState(final Animation animation) {
        this.second = animation;
        this.first = null;
    }

    /**
     * Pairs the executor on which onResultEvent runs its tasks with the TypefaceStore those tasks
     * target.
     */
    public SharedState(final TypefaceStore second, final Executor first) {
        this.second = second;
        this.first = first;
    }
    
    /**
     * Generic pairing used by fromStrings and interpolateColors; the parameter order is second,
     * then first.
     */
    public SharedState(final Object second, final Object first) {
        this.second = second;
        this.first = first;
    }

    /**
     * The copy-on-write list gives each dispatch an iterator over a snapshot, so changes to the
     * list during iteration do not affect it.
     */
    public SharedState(final HostActivity first) {
        this.first = first;
        this.second = new CopyOnWriteArrayList<>();
    }
    
    /**
     * Both arguments are null-checked through getClass(), so a null fails here with
     * NullPointerException rather than later.
     */
    public SharedState(final String second, final ValueProvider first) {
        second.getClass();
        first.getClass();
        this.second = second;
        this.first = first;
    }
    
    /**
     * Rejects a null source and starts first as an empty list.
     */
    public SharedState(final ItemSource second) {
        second.getClass();
        this.second = second;
        this.first = new ArrayList<>();
    }
    
    /**
     * Only first is null-checked; second may be null.
     */
    public SharedState(final String first, final String second) {
        first.getClass();
        this.first = first;
        this.second = second;
    }
    
    /**
     * The marker array is never read; it only selects this overload.
     */
    public SharedState(final String first, final String second, final byte[] marker) {
        first.getClass();
        this.first = first;
        this.second = second;
    }

    /**
     * The markers are never read and only select this overload; here the first parameter goes to
     * second.
     */
    public SharedState(final String second, final String first, final byte[] marker, final byte[] marker2) {
        first.getClass();
        this.second = second;
        this.first = first;
    }
    
    /**
     * The array is never read. Captures the calling thread's Choreographer and Looper, so this
     * must run on a thread that has a Looper, since Choreographer.getInstance throws otherwise.
     */
    public SharedState(final char[] array) {
        this.first = Choreographer.getInstance();
        this.second = Looper.myLooper();
    }

    /**
     * The marker is never read; both slots become synchronized weak-keyed maps, so an entry
     * disappears once nothing else references its key.
     */
    public SharedState(final byte[] marker) {
        this.first = Collections.synchronizedMap(new WeakHashMap<>());
        this.second = Collections.synchronizedMap(new WeakHashMap<>());
    }

    /**
     * The markers are never read; both slots are empty SparseIntArrays, emptied again by
     * clearFirst and clearSecond.
     */
    public SharedState(final byte[] marker, final byte[] marker2) {
        this.second = new SparseIntArray();
        this.first = new SparseIntArray();
    }
    
    /**
     * first starts as an empty list next to the given source.
     */
    public SharedState(final EntrySource second) {
        this.first = new ArrayList<>();
        this.second = second;
    }

    public SharedState() {
        throw null;
    }

    /**
     * Only NumberKeyListener instances are excluded; null counts as wrappable because instanceof
     * is false for null.
     */
    public static final boolean isWrappable(final KeyListener listener) {
        return !(listener instanceof NumberKeyListener);
    }

    /**
     * Returns the input unchanged when it is null, a NumberKeyListener or already a
     * KeyListenerWrapper, which keeps wrapping from nesting; any other listener is wrapped once.
     */
    public static final KeyListener wrapKeyListener(KeyListener listener) {
        if (isWrappable(listener) && !(listener instanceof KeyListenerWrapper)) {
            if (listener == null) {
                listener = null;
            }
            else if (!(listener instanceof NumberKeyListener)) {
                return new KeyListenerWrapper(listener);
            }
        }
        return listener;
    }

    /**
     * Pre-encodes each string as a quoted JSON literal and returns an instance with a clone of the
     * input array in second and the encoded options in first, so later changes to the caller's
     * array do not reach it.
     */
    public static SharedState fromStrings(final String... strings) {
        try {
            final EncodedString[] encoded = new EncodedString[strings.length];
            final WriteBuffer buffer = new WriteBuffer();
            for (int i = 0; i < strings.length; ++i) {
                final String value = strings[i];
                final String[] replacements = JsonEscapes.REPLACEMENTS;
                // Write the string as a quoted, escaped JSON literal.
                buffer.writeByte(34);
                final int length = value.length();
                // Characters that need no escaping are not written one by one: last marks the
                // start of the pending plain run, which is flushed just before each replacement
                // and once more after the loop.
                int last = 0;
                for (int index = 0; index < length; ++index) {
                    final char character = value.charAt(index);
                    String replacement;
                    // ASCII characters are looked up in the table; a null entry means the
                    // character is written as is.
                    if (character < '\u0080') {
                        replacement = replacements[character];
                        if (replacement == null) {
                            continue;
                        }
                    }
                    else if (character == '\u2028') {
                        replacement = "\\u2028";
                    }
                    else {
                        if (character != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    if (last < index) {
                        buffer.writeRange(value, last, index);
                    }
                    buffer.writeString(replacement);
                    last = index + 1;
                }
                if (last < length) {
                    buffer.writeRange(value, last, length);
                }
                buffer.writeByte(34);
                buffer.skipByte();
                encoded[i] = buffer.readEncoded();
            }
            return new SharedState((String[])strings.clone(), SelectOptions.FACTORY.of(encoded));
        }
        catch (IOException e) {
            throw new AssertionError(e);
        }
    }
    
    /**
     * Requires an instance from the two-marker constructor, whose slots are SparseIntArrays.
     */
    public final void clearFirst() {
        ((SparseIntArray)this.first).clear();
    }
    
    public final void clearSecond() {
        ((SparseIntArray)this.second).clear();
    }
    
    /**
     * Runs at most once per instance: later or concurrent calls lose the compare-and-set and get
     * the shared immediate empty result.
     */
    public final ResultFuture initialize() {
        if (!((AtomicBoolean)this.first).compareAndSet(false, true)) {
            return ImmediateEmptyFuture.INSTANCE;
        }
        final int resourceId = ResourceIds.value;
        final Context context = (Context)this.second;
        final String packageName = PhenotypeUtils.resolvePackageName(context, "com.google.android.apps.privacy.wildlife");
        final PhenotypeContext phenotypeContext = PhenotypeContext.get(context);
        // Looks up the flag set registered for the resolved package; null means none was
        // registered, which is reported below as a failed future rather than a thrown exception.
        final ConfigFlags configFlags = (ConfigFlags)ConfigFlags.forSource(phenotypeContext.configSource).get(packageName);
        final ResultFuture resultFuture;
        if (configFlags == null) {
            resultFuture = FutureFactory.immediateFailure(new IllegalStateException(CommonSupport.joinMessage(packageName, "Config package", "does not use declarative registration. See go/phenotype-android-integration#phenotype for more information.")));
        }
        else {
            final FlagStore flagStore = phenotypeContext.flagStore;
            // The same task is given to both the callback and the mapper below, so both steps work
            // on one load.
            final ConfigLoadTask configLoadTask = new ConfigLoadTask(phenotypeContext, packageName, "", configFlags.enabled);
            // Pipeline on the context's executor: fetch from the flag store with argument false,
            // hand any Throwable from that fetch to the error handler instead of failing the
            // chain, run the config callback, then map to the final result.
            resultFuture = FutureTransforms.transform(FutureTransforms.chain(FutureUtils.catching(FutureChain.from(flagStore.fetch(false)), Throwable.class, new ErrorHandler(20), phenotypeContext.executor()), new ConfigCallback(configLoadTask, 1), phenotypeContext.executor()), new ConfigResultMapper(configLoadTask, phenotypeContext, 3), phenotypeContext.executor());
        }
        return resultFuture;
    }
    
    /**
     * Wraps a connection at most once: null stays null and an existing WrappedInputConnection is
     * returned as is; anything else is wrapped around the holder's view.
     */
    public final InputConnection wrapConnection(final InputConnection inputConnection) {
        InputConnection wrapped;
        if (inputConnection == null) {
            wrapped = null;
        }
        else {
            wrapped = inputConnection;
            if (!(inputConnection instanceof WrappedInputConnection)) {
                wrapped = new WrappedInputConnection((TextView)((EditTextHolder)this.second).view, inputConnection);
            }
        }
        return wrapped;
    }
    
    /**
     * Copies each map under its own lock and then makes the callbacks with no lock held. Callbacks
     * can therefore change the maps without deadlock or concurrent-modification errors. When all is
     * true every entry is notified; otherwise only entries whose value is true.
     */
    public final void notifyPending(final boolean all, final Status status) {
        final Map<Object, Boolean> results;
        // The first map holds pending results and the second listeners; each is copied while
        // holding the map object's own monitor, the same lock its synchronizedMap wrapper uses, so
        // the copy cannot interleave with other map operations.
        synchronized (this.first) {
            results = new HashMap<>((Map<Object, Boolean>)this.first);
        }
        final Map<Object, Boolean> listeners;
        synchronized (this.second) {
            listeners = new HashMap<>((Map<Object, Boolean>)this.second);
        }
        for (final Map.Entry<Object, Boolean> entry : results.entrySet()) {
            // Each value is a per-entry flag; when all is false, entries mapped to false are
            // skipped.
            if (all || entry.getValue()) {
                ((BasePendingResult)entry.getKey()).j(status);
            }
        }
        // Each listener gets its own new StatusResult wrapping the same status.
        for (final Map.Entry<Object, Boolean> entry : listeners.entrySet()) {
            if (all || entry.getValue()) {
                ((StatusListener)entry.getKey()).onStatus(new StatusResult(status));
            }
        }
    }
    
    /**
     * Posts to the Choreographer captured at construction, so the runnable runs on that thread at
     * its next frame.
     */
    public final void postFrame(final Runnable runnable) {
        final RunnableFrameCallback runnableFrameCallback = new RunnableFrameCallback(runnable);
        ((Choreographer)this.first).postFrameCallback(runnableFrameCallback);
    }
    
    /**
     * Reads one boolean from the TEXT_VIEW styleable, defaulting to true when the attribute is
     * absent, and writes it to the holder's helper state only when it differs from the current
     * value.
     */
    public final void applyAttributes(final AttributeSet set, final int defStyleAttr) {
        final TypedArray attributes = ((EditText)this.first).getContext().obtainStyledAttributes(set, StyleableAttributes.TEXT_VIEW, defStyleAttr, 0);
        boolean enabled;
        try {
            enabled = true;
            if (attributes.hasValue(14)) {
                enabled = attributes.getBoolean(14, true);
            }
        }
        finally {
            // Recycling in finally returns the TypedArray even if a read throws; it must not be
            // used after this point.
            attributes.recycle();
        }
        final TextFieldState state = (TextFieldState)((EditTextHolder)this.second).helper;
        if (state.enabled != enabled) {
            state.enabled = enabled;
            if (enabled) {
                TextFieldHelper.get();
                throw null;
            }
        }
    }
    
    /**
     * Forwards the event to the parent fragment's dispatcher first with onlyRecursive set to true,
     * so the notification walks up the whole parent chain before this level's listeners are
     * visited; getClass() rejects a null fragment.
     */
    public final void dispatchFragmentPreAttached(final FragmentInstance fragmentInstance, final Bundle bundle, final boolean onlyRecursive) {
        fragmentInstance.getClass();
        final FragmentInstance parent = ((HostActivity)this.first).parent;
        // A null parent ends the upward walk.
        if (parent != null) {
            parent.getHostManager().lifecycleDispatcher.dispatchFragmentPreAttached(fragmentInstance, bundle, true);
        }
        final Iterator<?> iterator = ((CopyOnWriteArrayList<?>)this.second).iterator();
        if (iterator.hasNext()) {
            final CommonSupport listener = (CommonSupport)iterator.next();
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }
    
    /**
     * Same parent-first forwarding for the activity-created event; the fragment is null-checked
     * before anything is forwarded.
     */
    public final void dispatchFragmentActivityCreated(final FragmentInstance fragmentInstance, final boolean onlyRecursive) {
        fragmentInstance.getClass();
        final FragmentInstance parent = ((HostActivity)this.first).parent;
        if (parent != null) {
            parent.getHostManager().lifecycleDispatcher.dispatchFragmentActivityCreated(fragmentInstance, true);
        }
        final Iterator<?> iterator = ((CopyOnWriteArrayList<?>)this.second).iterator();
        if (iterator.hasNext()) {
            final CommonSupport listener = (CommonSupport)iterator.next();
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }
    
    /**
     * Same parent-first pattern for attach; reading the host's context also requires the host to
     * be set.
     */
    public final void dispatchFragmentAttached(final FragmentInstance fragmentInstance, final boolean onlyRecursive) {
        fragmentInstance.getClass();
        final HostActivity hostActivity = (HostActivity)this.first;
        final Context context = hostActivity.host.context;
        final FragmentInstance parent = hostActivity.parent;
        if (parent != null) {
            parent.getHostManager().lifecycleDispatcher.dispatchFragmentAttached(fragmentInstance, true);
        }
        final Iterator<?> iterator = ((CopyOnWriteArrayList<?>)this.second).iterator();
        if (iterator.hasNext()) {
            final CommonSupport listener = (CommonSupport)iterator.next();
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }
    
    /**
     * Created event, relayed upward before listeners are visited.
     */
    public final void dispatchFragmentCreated(final FragmentInstance fragmentInstance, final boolean onlyRecursive) {
        fragmentInstance.getClass();
        final FragmentInstance parent = ((HostActivity)this.first).parent;
        if (parent != null) {
            parent.getHostManager().lifecycleDispatcher.dispatchFragmentCreated(fragmentInstance, true);
        }
        final Iterator<?> iterator = ((CopyOnWriteArrayList<?>)this.second).iterator();
        if (iterator.hasNext()) {
            final CommonSupport listener = (CommonSupport)iterator.next();
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }
    
    /**
     * Pre-create variant; the saved-state bundle goes to the parent unchanged.
     */
    public final void dispatchFragmentPreCreated(final FragmentInstance fragmentInstance, final Bundle bundle, final boolean onlyRecursive) {
        fragmentInstance.getClass();
        final FragmentInstance parent = ((HostActivity)this.first).parent;
        if (parent != null) {
            parent.getHostManager().lifecycleDispatcher.dispatchFragmentPreCreated(fragmentInstance, bundle, true);
        }
        final Iterator<?> iterator = ((CopyOnWriteArrayList<?>)this.second).iterator();
        if (iterator.hasNext()) {
            final CommonSupport listener = (CommonSupport)iterator.next();
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }
    
    /**
     * Destroyed event, relayed upward in the same order as the others.
     */
    public final void dispatchFragmentDestroyed(final FragmentInstance fragmentInstance, final boolean onlyRecursive) {
        fragmentInstance.getClass();
        final FragmentInstance parent = ((HostActivity)this.first).parent;
        if (parent != null) {
            parent.getHostManager().lifecycleDispatcher.dispatchFragmentDestroyed(fragmentInstance, true);
        }
        final Iterator<?> iterator = ((CopyOnWriteArrayList<?>)this.second).iterator();
        if (iterator.hasNext()) {
            final CommonSupport listener = (CommonSupport)iterator.next();
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }
    
    /**
     * Detached event, relayed upward before listeners are visited.
     */
    public final void dispatchFragmentDetached(final FragmentInstance fragmentInstance, final boolean onlyRecursive) {
        fragmentInstance.getClass();
        final FragmentInstance parent = ((HostActivity)this.first).parent;
        if (parent != null) {
            parent.getHostManager().lifecycleDispatcher.dispatchFragmentDetached(fragmentInstance, true);
        }
        final Iterator<?> iterator = ((CopyOnWriteArrayList<?>)this.second).iterator();
        if (iterator.hasNext()) {
            final CommonSupport listener = (CommonSupport)iterator.next();
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }
    
    /**
     * Started event; like attach it also reads the host's context.
     */
    public final void dispatchFragmentStarted(final FragmentInstance fragmentInstance, final boolean onlyRecursive) {
        fragmentInstance.getClass();
        final HostActivity hostActivity = (HostActivity)this.first;
        final Context context = hostActivity.host.context;
        final FragmentInstance parent = hostActivity.parent;
        if (parent != null) {
            parent.getHostManager().lifecycleDispatcher.dispatchFragmentStarted(fragmentInstance, true);
        }
        final Iterator<?> iterator = ((CopyOnWriteArrayList<?>)this.second).iterator();
        if (iterator.hasNext()) {
            final CommonSupport listener = (CommonSupport)iterator.next();
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }
    
    /**
     * The bundle is passed through to the parent unchanged, as with the other bundle-carrying
     * events.
     */
    public final void dispatchFragmentResumed(final FragmentInstance fragmentInstance, final Bundle bundle, final boolean onlyRecursive) {
        fragmentInstance.getClass();
        final FragmentInstance parent = ((HostActivity)this.first).parent;
        if (parent != null) {
            parent.getHostManager().lifecycleDispatcher.dispatchFragmentResumed(fragmentInstance, bundle, true);
        }
        final Iterator<?> iterator = ((CopyOnWriteArrayList<?>)this.second).iterator();
        if (iterator.hasNext()) {
            final CommonSupport listener = (CommonSupport)iterator.next();
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }
    
    /**
     * Paused event, relayed upward before listeners are visited.
     */
    public final void dispatchFragmentPaused(final FragmentInstance fragmentInstance, final boolean onlyRecursive) {
        fragmentInstance.getClass();
        final FragmentInstance parent = ((HostActivity)this.first).parent;
        if (parent != null) {
            parent.getHostManager().lifecycleDispatcher.dispatchFragmentPaused(fragmentInstance, true);
        }
        final Iterator<?> iterator = ((CopyOnWriteArrayList<?>)this.second).iterator();
        if (iterator.hasNext()) {
            final CommonSupport listener = (CommonSupport)iterator.next();
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }
    
    /**
     * Stopped event; the bundle is forwarded without checks.
     */
    public final void dispatchFragmentStopped(final FragmentInstance fragmentInstance, final Bundle bundle, final boolean onlyRecursive) {
        fragmentInstance.getClass();
        final FragmentInstance parent = ((HostActivity)this.first).parent;
        if (parent != null) {
            parent.getHostManager().lifecycleDispatcher.dispatchFragmentStopped(fragmentInstance, bundle, true);
        }
        final Iterator<?> iterator = ((CopyOnWriteArrayList<?>)this.second).iterator();
        if (iterator.hasNext()) {
            final CommonSupport listener = (CommonSupport)iterator.next();
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }
    
    /**
     * Save-state event, relayed upward in the same order as the others.
     */
    public final void dispatchFragmentSaveInstanceState(final FragmentInstance fragmentInstance, final boolean onlyRecursive) {
        fragmentInstance.getClass();
        final FragmentInstance parent = ((HostActivity)this.first).parent;
        if (parent != null) {
            parent.getHostManager().lifecycleDispatcher.dispatchFragmentSaveInstanceState(fragmentInstance, true);
        }
        final Iterator<?> iterator = ((CopyOnWriteArrayList<?>)this.second).iterator();
        if (iterator.hasNext()) {
            final CommonSupport listener = (CommonSupport)iterator.next();
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }
    
    /**
     * Both the fragment and the view are null-checked before forwarding; the bundle is not
     * checked.
     */
    public final void dispatchFragmentViewCreated(final FragmentInstance fragmentInstance, final View view, final Bundle bundle, final boolean onlyRecursive) {
        fragmentInstance.getClass();
        view.getClass();
        final FragmentInstance parent = ((HostActivity)this.first).parent;
        if (parent != null) {
            parent.getHostManager().lifecycleDispatcher.dispatchFragmentViewCreated(fragmentInstance, view, bundle, true);
        }
        final Iterator<?> iterator = ((CopyOnWriteArrayList<?>)this.second).iterator();
        if (iterator.hasNext()) {
            final CommonSupport listener = (CommonSupport)iterator.next();
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }
    
    /**
     * Last of the lifecycle relays; like the others it forwards upward before visiting listeners.
     */
    public final void dispatchFragmentViewDestroyed(final FragmentInstance fragmentInstance, final boolean onlyRecursive) {
        fragmentInstance.getClass();
        final FragmentInstance parent = ((HostActivity)this.first).parent;
        if (parent != null) {
            parent.getHostManager().lifecycleDispatcher.dispatchFragmentViewDestroyed(fragmentInstance, true);
        }
        final Iterator<?> iterator = ((CopyOnWriteArrayList<?>)this.second).iterator();
        if (iterator.hasNext()) {
            final CommonSupport listener = (CommonSupport)iterator.next();
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Code 0 means success with the Typeface in value; any other code goes to the failure task.
     * Either way the store is notified on the executor, not on the calling thread.
     */
    public final void onResultEvent(final ResultEvent resultEvent) {
        final int code = resultEvent.code;
        if (code == 0) {
            final Object value = resultEvent.value;
            ((Executor)this.first).execute(new TypefaceCallbackTask((TypefaceStore)this.second, (Typeface)value, 9));
            return;
        }
        ((Executor)this.first).execute(new FailureCallbackTask((TypefaceStore)this.second, code, 0));
    }

    /**
     * Finds the color for each requested position among the stops and returns a new instance whose
     * stops are the requested positions with those colors. The stops in second must be sorted
     * ascending for Arrays.binarySearch to work.
     */
    public final SharedState interpolateColors(final float[] positions) {
        final int[] colors = new int[positions.length];
        for (int i = 0; i < positions.length; ++i) {
            final float position = positions[i];
            final int index = Arrays.binarySearch((float[])this.second, position);
            int color;
            // An exact hit takes the stop's color with no blending.
            if (index >= 0) {
                color = ((int[])this.first)[index];
            }
            else {
                // Positions outside the stops take the nearest end color.
                final int insertion = -(index + 1);
                if (insertion == 0) {
                    color = ((int[])this.first)[0];
                }
                else if (insertion == ((int[])this.first).length) {
                    color = ((int[])this.first)[insertion - 1];
                }
                else {
                    // Example: stops 0, 0.5, 1 and position 0.75 give index -3, insertion 2, lower
                    // 1 and fraction (0.75 - 0.5) / (1 - 0.5) = 0.5, halfway between the colors at
                    // 1 and 2.
                    final int lower = insertion - 1;
                    final float lowerPosition = ((float[])this.second)[lower];
                    color = ColorMath.blend((position - lowerPosition) / (((float[])this.second)[insertion] - lowerPosition), ((int[])this.first)[lower], ((int[])this.first)[insertion]);
                }
            }
            colors[i] = color;
        }
        // Uses the (second, first) constructor, so positions land in second and colors in first,
        // the layout interpolateColors expects; the caller's positions array is stored without
        // copying.
        return new SharedState(positions, colors);
    }

    /**
     * Pairs the EditText with a holder built around it, which wrapConnection and applyAttributes
     * read.
     */
    public SharedState(final EditText first) {
        this.first = first;
        this.second = new EditTextHolder(first);
    }
}
