// Stand-in for a shrunk library type.
package a9;

public interface b_2 {
}
