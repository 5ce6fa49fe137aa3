// Stand-in for compose-foundation's Selectable under the obfuscated name cc1: its selectable id (a).
package unnamed;

public class cc1 {
    public final long a;

    public cc1(long a) {
        this.a = a;
    }
}
