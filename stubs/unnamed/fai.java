// Stand-in for the shrunk dependency-injection runtime: a generated factory (a provider).
package unnamed;

public interface fai extends fsv {}
