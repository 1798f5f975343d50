/*
 * Turns one model account into a fresh AccountState for updateAccounts. The account is a griffin
 * account when any entry of the first list matches it. It gets unicorn state 2 when any entry of
 * the second list matches and 3 otherwise, the value isAllowedAccount requires. Managed means
 * account type 2, and upsell, location and error values are not set here.
 */
package unnamed;


import java.util.List;
import java.util.function.Function;

public final class VpnAccountMapper implements Function {
    public final List griffinAccounts;
    public final List unicornAccounts;

    public VpnAccountMapper(List griffinAccounts, List unicornAccounts) {
        this.griffinAccounts = griffinAccounts;
        this.unicornAccounts = unicornAccounts;
    }

    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object object) {
        OwnerAccount account = (OwnerAccount) object;
        // Each test scans its whole list, so mapping n accounts against lists of size m makes up
        // to n times m matcher calls per list.
        boolean isGriffin = this.griffinAccounts.stream().anyMatch(new AccountMatcher(account, 0));
        boolean isUnicorn = this.unicornAccounts.stream().anyMatch(new AccountMatcher(account, 2));
        String name = account.accountName;
        AccountStateBuilder builder = AccountState.builder();
        builder.setAccountName(name);
        builder.displayName = account.displayName;
        builder.accountId = account.accountId;
        builder.givenName = account.givenName;
        builder.familyName = account.familyName;
        builder.setManagedAccount(account.accountType == 2);
        builder.setHasMetadata(account.hasMetadata);
        builder.setAvatar(account.avatar);
        builder.setUnicornState(isUnicorn ? 2 : 3);
        builder.profileId = account.profileId;
        builder.setGriffin(isGriffin);
        return builder.build();
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
