// Stand-in for a shrunk library type.
package a5;

public interface a_2 {
}
