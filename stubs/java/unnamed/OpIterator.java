// Stand-in for compose-runtime's Operations.OpIterator: the current operation and the offsets of its arguments.
package unnamed;

public final class OpIterator {
    public final OpsBase list;
    public int index;
    public int intPos;
    public int objPos;

    public OpIterator(OpsBase list) {
        this.list = list;
    }

    public int intArg(int i) {
        return ((Operations) this.list).ints[this.intPos + i];
    }

    public Object arg(int i) {
        return ((Operations) this.list).objects[this.objPos + i];
    }
}
