// Stand-in for compose-runtime's Applier as the operations receive it.
package unnamed;

public interface Applier {
}
