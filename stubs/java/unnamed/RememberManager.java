// Stand-in for compose-runtime's RememberManager as the operations receive it.
package unnamed;

public interface RememberManager {
}
