// Stand-in for the easing value the tree's Defaults builds its spec with (Easing.DEFAULT; owner not identified).
package unnamed;

public final class Easing {
    public static final Easing DEFAULT = new Easing();
}
