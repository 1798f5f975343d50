// Stand-in for the shrunk Kotlin runtime: a class token (KClass) naming a view-model class.
package unnamed;

public interface fxw {
  Class a();
}
