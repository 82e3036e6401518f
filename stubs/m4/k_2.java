// Stand-in for a shrunk library type.
package m4;

public interface k_2 {
}
