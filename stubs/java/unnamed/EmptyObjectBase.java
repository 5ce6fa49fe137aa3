// Stand-in for the base class of EmptyObject (owner not identified): it adds nothing the tree reads.
package unnamed;

public abstract class EmptyObjectBase {
}
