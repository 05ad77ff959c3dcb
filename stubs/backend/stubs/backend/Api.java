// Stand-in for the app's backend: one module's endpoints (a class per module, found at start).
package stubs.backend;

/**
 * Every public, non-abstract class of package stubs.backend that implements Api and has a no-arg
 * constructor is created at start and asked to register its paths; no list to edit.
 */
public interface Api {
    void register(Router r);
}
