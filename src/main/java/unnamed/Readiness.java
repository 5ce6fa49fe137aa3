/*
 * Single-method contract reporting through isReady whether the implementer is ready.
 */
package unnamed;

public interface Readiness {
   boolean isReady();
}
