/*
 * Holds one core instance created when the class loads, and a lookup that returns a layout node's
 * owner. The lookup throws an illegal-state error instead of returning null when the node has no
 * owner.
 */
package unnamed;

public abstract class LayoutNodeAccess {

    public static final CoreInstance coreInstance = Core.create();

    public static final Owner getOwner(LayoutNode node) {
        Owner value = node.owner;
        if (value == null) {
            throw ExceptionFactory.illegalState("LayoutNode should be attached to an owner");
        } else {
            return value;
        }
    }
}
