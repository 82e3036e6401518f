// Stand-in for a shrunk library type.
package s8;

public interface d_2 {
}
