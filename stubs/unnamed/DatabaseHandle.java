// Stand-in for the shrunk Room runtime: the database handle a DAO is built with (see Database).
package unnamed;

public interface DatabaseHandle extends Database {}
