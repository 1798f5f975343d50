// Stand-in for the shrunk dependency injection runtime: finds an entry point of a component holder.
package unnamed;

public final class EntryPointLookup {
  private EntryPointLookup() {}

  /** The holder itself when it is of the entry point's type, else null. */
  public static Object get(Object holder, Class entryPoint) {
    return entryPoint.isInstance(holder) ? holder : null;
  }
}
