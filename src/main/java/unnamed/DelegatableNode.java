/*
 * Node callbacks for destroy and resume that do nothing by default.
 */
package unnamed;

public interface DelegatableNode {
   default void onDestroy() {
   }

   default void onResume() {
   }
}
