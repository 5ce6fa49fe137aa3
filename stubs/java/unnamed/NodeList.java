// Stand-in for kotlinx.coroutines' NodeList (internal): the head node of a job's handler list.
package unnamed;

public interface NodeList extends LockFreeLinkedListNode {
}
