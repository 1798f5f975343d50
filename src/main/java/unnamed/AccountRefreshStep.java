/*
 * Refreshes a list of accounts as one step of an asynchronous chain. With purgeStale off, the list
 * passes through unchanged. With it on, fresh accounts and a stored query are loaded in parallel,
 * matching wifientity rows are deleted, and newly synced entries are appended to the incoming
 * list.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class AccountRefreshStep implements AsyncFunction {

  public final VpnRepository repository;

  public final boolean purgeStale;

  public AccountRefreshStep(VpnRepository repository, boolean purgeStale) {
    this.repository = repository;
    this.purgeStale = purgeStale;
  }

  @Override
  public ListenableFuture apply(Object value) {
    List accounts = (List) value;
    if (!purgeStale) {
      return Futures.immediateFuture(accounts);
    } else {
      ListenableFuture current = repository.loadAccounts();
      DaoQuery query = new DaoQuery(3);
      ListenableFuture stored =
          DatabaseCalls.execute((Database) repository.settingsStore.database, true, false, query);
      // Shared between CombineResults and the PairContinuationStep stage, so the two can pass a
      // value outside the future chain.
      AtomicReference reference = new AtomicReference<>();
      FutureUtils combined = FutureUtils.from(Futures.whenAllSucceed(current, stored)
          .call(new CombineResults(current, stored, reference, 2), repository.executor));
      SettingsStore settingsStore = repository.settingsStore;
      // The innermost stage runs first: delete wifientity rows by id, then the pair step, a second
      // stored query, an account sync, and finally addAll into the incoming list, which must be
      // modifiable.
      return TransformingFuture.transformAsync(
          TransformingFuture.transformAsync(
              TransformingFuture.transformAsync(
                  FutureUtils.from(
                      TransformingFuture.transformAsync(
                          TransformingFuture.transformAsync(
                              combined, new ContinuationStep(settingsStore, 2), repository.executor),
                          new PairContinuationStep(repository, reference, 0),
                          repository.executor)),
                  new ContinuationStep(repository, 5),
                  repository.executor),
              new ContinuationStep(repository, 6),
              repository.executor),
          new ContinuationStep(accounts, 7),
          repository.executor);
    }
  }
}
