// Stand-in for kotlinx.coroutines' ChildHandleNode (internal): a list node that holds a child job.
package unnamed;

import kotlinx.coroutines.ChildJob;

public interface ChildHandleNode extends LockFreeLinkedListNode {
    ChildJob getChildJob();
}
