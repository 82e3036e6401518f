// Stand-in for a shrunk work id.
package y2;

public class k_2 {
}
