// Stand-in for kotlinx.coroutines' LockFreeLinkedListNode (internal): a node of a circular list.
package unnamed;

public interface LockFreeLinkedListNode {
    Object next();

    LockFreeLinkedListNode nextNode();
}
