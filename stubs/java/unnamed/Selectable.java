// Stand-in for compose-foundation's Selectable: its selectable id (a).
package unnamed;

public class Selectable {
    public final long a;

    public Selectable(long a) {
        this.a = a;
    }
}
