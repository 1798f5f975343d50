// Stand-in for the account-menu library: the account-management button's holder (b logs the
// click, d supplies the selected account).
package unnamed;

import java.util.function.Supplier;

public class clz {
    public final VisualElementLogger b;
    public final Supplier<Object> supplier;
    public final Holder d;

    public clz(VisualElementLogger b, Supplier<Object> supplier) {
        this.b = b;
        this.supplier = supplier;
        this.d = new Holder();
    }

    public final class Holder {
        public Object a() {
            return supplier.get();
        }
    }
}
