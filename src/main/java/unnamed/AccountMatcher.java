package unnamed;

import android.accounts.Account;

import java.util.function.Predicate;

/**
 * Matches accounts by name. Kinds 0 and 2 test a device account (or name) against an OwnerAccount,
 * 1 an AccountState against another, 3 an AccountState against a name, 4 a device account against
 * a name.
 */
public final class AccountMatcher implements Predicate {
    private final Object target;
    private final int kind;

    public AccountMatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    private static String nameOf(Object o) {
        if (o instanceof AccountState) {
            return ((AccountState) o).accountName;
        }
        if (o instanceof Account) {
            return ((Account) o).name;
        }
        return AccountsObserver.keyOf(o);
    }

    @Override
    public boolean test(Object element) {
        if (element == null) {
            return false;
        }
        switch (kind) {
            case 0:
            case 2:
                return nameOf(element).equals(((OwnerAccount) target).accountName);
            case 1:
                return nameOf(element).equals(((AccountState) target).accountName);
            default:
                return nameOf(element).equals(target);
        }
    }
}
