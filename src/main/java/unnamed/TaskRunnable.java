/*
 * Runs one of nine deferred actions, chosen by a mode number, on the target, payload and index
 * captured when the task is built. The actions include delivering a stored activity result,
 * applying a typeface, dispatching an intent-sender failure, logging and removing an account item,
 * forwarding a disc click, scrolling to a text offset, settling a bottom sheet, passing on a
 * bundle, and handing a finished future to the next matching delegate. Its six constructors differ
 * only in which argument lands in which field, so callers must pick the one whose order matches
 * the mode.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.Serializable;

public final class TaskRunnable implements Runnable {
   /**
    * Values 0 to 7 pick a case; any other value falls to the future-handoff default.
    */
   private final int mode;

   public final Object target;
   public final Object payload;
   public final int index;

   public TaskRunnable(TextView view, Typeface typeface, int style, int mode) {
      this.mode = mode;
      this.target = view;
      this.payload = typeface;
      this.index = style;
   }

   public TaskRunnable(AccountController controller, Object target, int index, int mode) {
      this.mode = mode;
      this.payload = controller;
      this.target = target;
      this.index = index;
   }

   public TaskRunnable(BottomSheetBehavior behavior, View child, int state, int mode) {
      this.mode = mode;
      this.payload = child;
      this.index = state;
      this.target = behavior;
   }

   public TaskRunnable(PendingFutures futures, ImmutableList delegates, int index, int mode) {
      this.mode = mode;
      this.target = futures;
      this.payload = delegates;
      this.index = index;
   }

   public TaskRunnable(Object target, int index, Object payload, int mode) {
      this.mode = mode;
      this.target = target;
      this.index = index;
      this.payload = payload;
   }

   /**
    * overloadMarker is unused and only separates this signature from the four-argument one; here
    * the first argument becomes payload and the third becomes target, the reverse of that
    * constructor.
    */
   public TaskRunnable(Object payload, int index, Object target, int mode, byte[] overloadMarker) {
      this.mode = mode;
      this.payload = payload;
      this.index = index;
      this.target = target;
   }

   @Override
   public void run() {
      int mode = this.mode;
      switch(mode) {
      case 0: {
         Integer code = this.index;
         ResultRegistry registry = (ResultRegistry)this.payload;
         // An unknown request code is dropped silently.
         String key = (String)registry.keysByCode.get(code);
         if (key == null) {
            return;
         }

         DauLogger holder = (DauLogger)registry.holders.get(key);
         Object callback = null;
         if (holder != null) {
            callback = holder.callback;
         }

         Object result = ((TypefaceStore)this.target).value;
         // With no callback the result is stored and removed from the pending set; with a callback
         // it is delivered only if the key was still in callbacks, so each key delivers at most
         // once.
         if (callback == null) {
            registry.pendingResults.remove(key);
            registry.results.put(key, result);
            return;
         }

         callback = holder.callback;
         if (registry.callbacks.remove(key)) {
            ((ResultCallback2)callback).onResult(result);
         }
         break;
      }
      case 1: {
         int style = this.index;
         Object typeface = this.payload;
         TextViewHelper.applyTypeface((TextView)this.target, (Typeface)typeface, style);
         break;
      }
      case 2: {
         // The payload is carried as the serialized exception extra and dispatched with result
         // code 0, which is Activity.RESULT_CANCELED.
         Intent intent = (new Intent()).setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (Serializable)this.payload);
         int requestCode = this.index;
         ((ResultRegistry)this.target).dispatchResult(requestCode, 0, intent);
         break;
      }
      case 3: {
         AccountController controller = (AccountController)this.payload;
         ImmutableList items = controller.state.source.items();
         DataState state = controller.state.store.value;
         Object target = this.target;
         int index = this.index;
         Object found = AccountController.find(items, target, index);
         // If the found item already matches the target, nothing is updated, logged or removed.
         if (controller.matches(found, target)) {
            return;
         }

         controller.updateIndex(index);
         AccountHolder holder = controller.state;
         int event;
         // Index 3 gives event 40, which becomes id 39; any other index gives 39, then id 38.
         if (index == 3) {
            event = 40;
         } else {
            event = 39;
         }

         MessageBuilder builder = PriceDetail.DEFAULT_INSTANCE.newBuilder();
         // Every field write is preceded by a mutability check, so the builder never writes into a
         // shared immutable message.
         if (!builder.message.isMutable()) {
            builder.ensureMutable();
         }

         GeneratedMessageBase message = builder.message;
         PriceDetail detail = (PriceDetail)message;
         detail.quantity = 8;
         // Each set field adds a presence bit: 2 for quantity, 32 for count, 8 for status and 1
         // for id, ending at 43.
         detail.code |= 2;
         if (!message.isMutable()) {
            builder.ensureMutable();
         }

         message = builder.message;
         detail = (PriceDetail)message;
         detail.count = 10;
         detail.code |= 32;
         if (!message.isMutable()) {
            builder.ensureMutable();
         }

         message = builder.message;
         detail = (PriceDetail)message;
         detail.status = 3;
         detail.code |= 8;
         if (!message.isMutable()) {
            builder.ensureMutable();
         }

         EventSink sink = holder.sink;
         detail = (PriceDetail)builder.message;
         detail.id = event - 1;
         detail.code |= 1;
         sink.log(target, (PriceDetail)builder.build());
         // The item is removed only after the event has been logged.
         controller.state.source.remove(found);
         break;
      }
      case 4: {
         int index = this.index;
         AccountController controller = (AccountController)this.payload;
         // The index is updated before the listener runs, so the click handler sees the new
         // selection.
         controller.updateIndex(index);
         SelectedAccountDisc disc = controller.disc;
         ((DiscClickHolder)this.target).clickListener.onClick(disc);
         break;
      }
      case 5: {
         Layout layout = ((TextView)((HostView)this.target).findViewById(2131362129)).getLayout();
         // The layout is null until the text has been laid out; in that case no scroll happens.
         if (layout != null) {
            Object scrollView = this.payload;
            int offset = this.index;
            ((ScrollView)scrollView).scrollTo(0, layout.getLineTop(layout.getLineForOffset(offset)));
         }
         break;
      }
      case 6: {
         int state = this.index;
         Object child = this.payload;
         ((BottomSheetBehavior)this.target).startSettling((View)child, state, false);
         break;
      }
      case 7: {
         Object bundle = this.payload;
         int index = this.index;
         ((BundleReceiver)this.target).onBundle(index, (Bundle)bundle);
         break;
      }
      default: {
         PendingFutures pending = (PendingFutures)this.target;
         ListenableFuture[] futures = pending.futures;
         int index = this.index;
         // getClass() fails fast on an empty slot, and clearing the slot drops the array's
         // reference to the finished future.
         ListenableFuture future = futures[index];
         future.getClass();
         futures[index] = null;

         // Hands the completed input to the first delegate that still accepts it.
         for(int cursor = pending.cursor; cursor < ((ListHolder)this.payload).size; ++cursor) {
            DelegateFuture delegate = (DelegateFuture)((ImmutableList)this.payload).get(cursor);
            int next = cursor + 1;
            if (delegate.matches(future)) {
               // On a match the cursor moves just past the accepting delegate, so the next
               // completion starts its search there.
               pending.compact();
               pending.cursor = next;
               return;
            }
         }

         // When no delegate accepts, the cursor moves to the end, so later runs skip the loop and
         // no delegate is tried again.
         pending.cursor = ((ListHolder)this.payload).size;
      }
      }

   }
}
