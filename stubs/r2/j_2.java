// Stand-in for a shrunk work token.
package r2;

public class j_2 {
}
