// Stand-in for the shrunk Room runtime: the database type that DAO work runs against (the Room
// database class, aby, is meant to implement it through DatabaseHandle).
package unnamed;

public interface Database {}
