// Stand-in for the changed-flag holder ActionHandler kind 9 clears when text arrives.
package unnamed;

public class FocusState {
    public boolean changed;
}
