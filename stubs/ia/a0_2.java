// Stand-in for a shrunk coroutine deferred.
package ia;

public interface a0_2 extends d1_2 {
}
