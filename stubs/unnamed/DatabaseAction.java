// Stand-in for the shrunk Room runtime's connection block: work run on a database connection
// (a Function of the connection, as DatabaseCalls runs it).
package unnamed;

import java.util.function.Function;

public interface DatabaseAction extends Function<Object, Object> {
  Object run(Object connection);

  @Override
  default Object apply(Object connection) {
    return run(connection);
  }
}
