// Stand-in for kotlinx.coroutines' LockFreeLinkedListNode (internal): a node of a circular list.
package unnamed;

public interface LinkedNode {
    Object next();

    LinkedNode nextNode();
}
