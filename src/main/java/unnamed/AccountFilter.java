package unnamed;


import java.util.List;
import java.util.function.Predicate;

/**
 * Accepts a {@link CellConfig} when some element of {@code allowed} matches it and no element of
 * {@code blocked} does.
 */
public final class AccountFilter implements Predicate<CellConfig> {
  public final List allowed;
  public final List blocked;

  public AccountFilter(List allowed, List blocked) {
    this.allowed = allowed;
    this.blocked = blocked;
  }

  public Predicate<CellConfig> and(Predicate<? super CellConfig> predicate) {
    return Predicate.super.and(predicate);
  }

  public Predicate<CellConfig> negate() {
    return Predicate.super.negate();
  }

  public Predicate<CellConfig> or(Predicate<? super CellConfig> predicate) {
    return Predicate.super.or(predicate);
  }

  @Override
  public boolean test(CellConfig network) {
    // An empty allowed list rejects everything, and an empty blocked list blocks nothing. The
    // blocked list is checked only after an allowed match.
    return allowed.stream().anyMatch(new AccountPredicate(network, 8))
        && blocked.stream().noneMatch(new AccountPredicate(network, 9));
  }
}
