// Stand-in for the Dagger runtime's Factory: a provider that builds its value.
package unnamed;

public interface Factory<T> extends Provider<T> {}
