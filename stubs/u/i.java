// Stand-in for a shrunk future completer.
package u;

public class i {
}
