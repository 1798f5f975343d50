// Stand-in for the shrunk futures library: an executor service whose tasks give listenable futures.
package unnamed;

import java.util.concurrent.ExecutorService;

public interface epk extends ExecutorService {}
