// Stand-in for a shrunk library type.
package a9;

public interface c_2 {
}
