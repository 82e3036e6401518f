// Stand-in for a shrunk executor future.
package p8;

public interface h_2 extends u.h_2 {
}
