// Stand-in for the account-menu library: an account row; a supplies the account, b.c is the
// row-click handler of the menu it belongs to.
package unnamed;

import android.view.View;
import java.util.function.Supplier;

public class ciw {
    public final Supplier<Object> accountSupplier;
    public final Menu b;
    public final Account a;

    public ciw(Supplier<Object> accountSupplier, Menu b) {
        this.accountSupplier = accountSupplier;
        this.b = b;
        this.a = new Account();
    }

    public final class Account {
        public Object a() {
            return accountSupplier.get();
        }
    }

    public interface RowClickListener {
        void a(View view, Object account);
    }

    public static class Menu {
        public final RowClickListener c;

        public Menu(RowClickListener c) {
            this.c = c;
        }
    }
}
