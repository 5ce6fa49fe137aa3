// Stand-in for the provider ActionHandler kind 22 reads: a state of the current text style and a source of the style scope.
package unnamed;

import androidx.compose.runtime.State;

public class ListProvider {
    public static final class Holder {
        public State state;
    }

    public interface Source {
        StyleScope get();
    }

    public final Holder holder = new Holder();
    public Source source;
}
