// Stand-in for a shrunk library type.
package f2;

public interface c_2 {
}
