// Stand-in for the state a ToggleController updates (owner not identified): its enabled flag and its registered items.
package unnamed;

import java.util.ArrayList;

public class ToggleState {
    public boolean enabled;
    public final ArrayList items = new ArrayList();
}
