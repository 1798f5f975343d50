/*
 * Consumer that calls onChanged with the int captured at construction on each IntChangeListener it
 * accepts; an argument of any other type fails the cast.
 */
package unnamed;

import java.util.function.Consumer;

public final class ValueConsumer implements Consumer {
   public final int value;

   public ValueConsumer(int value) {
      this.value = value;
   }

   @Override
   public final void accept(Object listener) {
      IntChangeListener changeListener = (IntChangeListener)listener;
      efx logger = WildlifeVpnManagerImpl.logger;
      changeListener.onChanged(this.value);
   }
}
