/*
 * Holds five untyped fields whose meaning depends on the constructor used, and each group of
 * methods casts them to the types its constructor stored. The Context/RowPart constructor and the
 * AccountRowViews constructor set up an account row that bind fills with a name, an optional email
 * and an accessibility description. The no-argument constructor instead sets up a 128-slot ring of
 * QueuedTask entries: offer, poll, size and tryTakeAt share a producer counter, a consumer counter
 * and a count of mode-1 tasks. The remaining constructors store value sources, wire an
 * activity-embedding component, or collect getter/setter pairs through reflection.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.window.extensions.embedding.ActivityEmbeddingComponent;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.ReentrantLock;

public final class AccountRowHolder {
    public final Object titleView;
    public final Object discView;
    public final Object presenter;
    public final Object subtitleView;
    public final Object hintView;

    public AccountRowHolder(Context context, RowPart hint, DiscPart discView, RowPart presenterPart, RowPart title) {
        this.subtitleView = context;
        this.hintView = hint;
        this.discView = discView;
        this.presenter = presenterPart;
        this.titleView = title;
    }

    /**
     * Swaps each ASCII hyphen for U+2011, a non-breaking hyphen, so the text view cannot wrap a
     * name or address at a hyphen.
     */
    private static String toNonBreakingHyphens(String name) {
        return name.replace('-', '\u2011');
    }

    /**
     * Trims the text and passes it through Checks.emptyToNull; a null argument returns null
     * without calling it.
     */
    private static String cleanText(String str) {
        if (str != null) {
            return Checks.emptyToNull(str.trim());
        }
        return null;
    }

    /**
     * Requires the presenter field to hold an AccountRowConfig and the view fields to hold views,
     * as the AccountRowViews constructor sets them.
     */
    public final void bind(Object accountData, DescriptionFormatter styleConfig) {
        String str;
        String name = cleanText(AccountFields.getDisplayName(accountData));
        String email = cleanText(AccountFields.getAccountName(accountData));
        // The config's email policy can hide the address for this account, which has the same
        // effect as the account having no email.
        if (((AccountRowConfig) this.presenter).emailPolicy.forAccount(accountData).hidden) {
            email = null;
        }
        if (name == null) {
            name = email;
        }
        // Drops the subtitle when it would only repeat the title, e.g. when there was no display
        // name and the name fell back to the email.
        if (ObjectUtils.equal(name, email)) {
            email = null;
        }
        // Throws NullPointerException when both the name and the email are missing, before any
        // view is touched.
        name.getClass();
        String name2 = toNonBreakingHyphens(name);
        ((TextView) this.titleView).setText(name2);
        if (email != null) {
            Object email2 = this.subtitleView;
            String text = toNonBreakingHyphens(email);
            int[] iArr = ViewCompatConstants.ACTION_IDS;
            ((View) email2).setImportantForAccessibility(2);
            String str2 = name2 + "\n" + text;
            ((TextView) this.subtitleView).setText(text);
            ((TextView) this.subtitleView).setVisibility(View.VISIBLE);
            str = str2;
        } else {
            str = name2;
            ((TextView) this.subtitleView).setVisibility(View.GONE);
        }
        // When a hint view exists it always ends up hidden, whatever the config's hint state
        // holds.
        if (this.hintView != null) {
            ((TextView) this.subtitleView).getVisibility();
            OptionalValue dataState = ((AccountRowConfig) this.presenter).hintState;
            if (dataState.isPresent()) {
                dataState.get();
            }
            ((TextView) this.hintView).setVisibility(View.GONE);
        }
        // The formatter runs before the disc's own description is appended, so that description is
        // never formatted.
        String a2 = styleConfig.format(str);
        ((AccountParticleDisc) this.discView).j(accountData);
        String description = ((AccountParticleDisc) this.discView).d();
        if (description != null) {
            a2 = a2 + "\n" + description;
        }
        ((TextView) this.titleView).setContentDescription(a2);
    }

    /**
     * Ring-buffer setup: titleView holds the slots, presenter is the producer counter,
     * subtitleView is the consumer counter, and hintView counts queued mode-1 tasks; both counters
     * start at 0.
     */
    public AccountRowHolder() {
        this.titleView = new AtomicReferenceArray<>(128);
        TraceMode q = TraceMode.NONE;
        this.discView = new AtomicObjectCell(null, q);
        TraceMode q2 = TraceMode.NONE;
        this.presenter = new AtomicIntCell(0, q2);
        TraceMode q3 = TraceMode.NONE;
        this.subtitleView = new AtomicIntCell(0, q3);
        this.hintView = new AtomicIntCell(0, q3);
    }

    public AccountRowHolder(AccountRowViews settings, AccountFields creds, AccountRowConfig styleConfig) {
        this.discView = settings.getDisc();
        this.titleView = settings.getTitle();
        this.subtitleView = settings.getSubtitle();
        this.hintView = settings.getHint();
        // A null creds argument ends construction with a NullPointerException.
        if (creds == null) {
            throw null;
        }
        this.presenter = styleConfig;
    }

    /**
     * The counters only ever grow, so their difference is the number of queued tasks, e.g.
     * producer 130 minus consumer 5 gives 125.
     */
    public final int size() {
        return ((AtomicIntCell) this.presenter).value - ((AtomicIntCell) this.subtitleView).value;
    }

    public final QueuedTask offer(QueuedTask node) {
        // Buffer is full; hand the task back to the caller.
        if (size() == 127) {
            return node;
        }
        // Mode-1 tasks are counted separately so that tryTakeAt and poll can lower the count when
        // they remove one.
        if (node.context.mode == 1) {
            ((AtomicIntCell) this.hintView).increment();
        }
        // Slot index within the 128-entry ring buffer.
        int firstNodeIndex = ((AtomicIntCell) this.presenter).value & 127;
        // A consumer may already have claimed this slot through the counter without yet clearing
        // it, so the producer yields until the slot is empty.
        while (((AtomicReferenceArray) this.titleView).get(firstNodeIndex) != null) {
            Thread.yield();
        }
        ((AtomicReferenceArray) this.titleView).lazySet(firstNodeIndex, node);
        ((AtomicIntCell) this.presenter).increment();
        return null;
    }

    public final QueuedTask poll() {
        while (true) {
            int index = ((AtomicIntCell) this.subtitleView).value;
            // Equal counters mean the buffer is empty.
            if (index - ((AtomicIntCell) this.presenter).value == 0) {
                return null;
            }
            int firstNodeIndex = index & 127;
            // The compare-and-set claims this index for one consumer only; if another consumer
            // won, the loop re-reads the counter and tries again.
            if (((AtomicIntCell) this.subtitleView).compareAndSet(index, index + 1)) {
                QueuedTask node = (QueuedTask) ((AtomicReferenceArray) this.titleView).getAndSet(firstNodeIndex, null);
                if (node != null) {
                    if (node.context.mode == 1) {
                        ((AtomicIntCell) this.hintView).decrement();
                        boolean intPool = DebugFlags.ENABLED;
                    }
                    return node;
                }
            }
        }
    }

    /**
     * Takes the task at slot value & 127 only if its mode is 1 when csType is true, or 0 when it
     * is false, without moving either counter.
     */
    public final QueuedTask tryTakeAt(int value, boolean csType) {
        AtomicReferenceArray buffer = (AtomicReferenceArray) this.titleView;
        int firstNodeIndex = value & 127;
        QueuedTask firstNode = (QueuedTask) buffer.get(firstNodeIndex);
        if (firstNode != null && firstNode.context.mode == (csType ? 1 : 0)) {
            Object eVar2 = this.titleView;
            AtomicReferenceArray array;
            do {
                array = (AtomicReferenceArray) eVar2;
                if (array.compareAndSet(firstNodeIndex, firstNode, null)) {
                    if (csType) {
                        ((AtomicIntCell) this.hintView).decrement();
                    }
                    return firstNode;
                }
            } while (array.get(firstNodeIndex) == firstNode);
        }
        return null;
    }

    public AccountRowHolder(ActivityEmbeddingComponent component) {
        // Calling getClass rejects a null component with a NullPointerException before anything is
        // registered.
        component.getClass();
        this.hintView = component;
        this.titleView = new ReentrantLock();
        this.discView = new ArrayMap<>();
        this.presenter = new ArrayMap<>();
        this.subtitleView = new ArrayMap<>();
        new ArrayMap<>();
        new CapacityHint().setCapacity(8);
        // Registers this holder with the component through the calculator and the callback, so the
        // component can call back into it.
        component.setActivityStackAttributesCalculator(new StackAttributesCalculator(this));
        component.registerActivityStackCallback(new SimpleExecutor(3), new StackCallback(this));
    }

    public AccountRowHolder(ValueSource optional, ValueSource discSource, ValueSource presenterSource, ValueSource subtitleSource, ValueSource titleSource) {
        optional.getClass();
        this.hintView = optional;
        discSource.getClass();
        this.discView = discSource;
        presenterSource.getClass();
        this.presenter = presenterSource;
        this.subtitleView = subtitleSource;
        titleSource.getClass();
        this.titleView = titleSource;
    }

    // Looks up the credential class's getters and pairs each one with the matching builder setter.
    public AccountRowHolder(Class cls, ClassLoader classLoader) throws ClassNotFoundException, NoSuchMethodException {
        Class<?>[] clsArr;
        this.titleView = cls.asSubclass(MessageBase.class);
        this.subtitleView = ((Class) this.titleView).getMethod("getScopes", null);
        // The builder class is the return type of newBuilder; forName is called with initialize
        // set to false, so loading it does not run static initializers.
        this.presenter = Class.forName("dww", false, classLoader).asSubclass(MessageBase.class).getDeclaredMethod("newBuilder", null);
        Class<?> builderClass = ((Method) this.presenter).getReturnType();
        this.hintView = builderClass.getMethod("build", null);
        this.discView = new ArrayList<>();
        Method name2 = ((Class) this.titleView).getMethod("getClientId", null);
        clsArr = new Class[1];
        clsArr[0] = name2.getReturnType();
        Method method5 = builderClass.getMethod("setClientId", clsArr);
        ((List) this.discView).add(new AccessorPair(name2, method5));
        Method name3 = ((Class) this.titleView).getMethod("getClientEmail", null);
        clsArr = new Class[1];
        clsArr[0] = name3.getReturnType();
        Method method9 = builderClass.getMethod("setClientEmail", clsArr);
        ((List) this.discView).add(new AccessorPair(name3, method9));
        Method name4 = ((Class) this.titleView).getMethod("getPrivateKey", null);
        Class<?>[] clsArr2 = new Class[1];
        clsArr2[0] = name4.getReturnType();
        Method method13 = builderClass.getMethod("setPrivateKey", clsArr2);
        ((List) this.discView).add(new AccessorPair(name4, method13));
        Method name5 = ((Class) this.titleView).getMethod("getPrivateKeyId", null);
        clsArr = new Class[1];
        clsArr[0] = name5.getReturnType();
        Method method17 = builderClass.getMethod("setPrivateKeyId", clsArr);
        ((List) this.discView).add(new AccessorPair(name5, method17));
        Method name6 = ((Class) this.titleView).getMethod("getQuotaProjectId", null);
        clsArr = new Class[1];
        clsArr[0] = name6.getReturnType();
        Method builderMethod = builderClass.getMethod("setQuotaProjectId", clsArr);
        ((List) this.discView).add(new AccessorPair(name6, builderMethod));
    }
}
