// Stand-in for compose-foundation's WindowInsets (the app runs without system bars here, so they are 0).
package unnamed;

public class InsetsValue {
    public final String name;

    public InsetsValue(String name) {
        this.name = name;
    }
}
