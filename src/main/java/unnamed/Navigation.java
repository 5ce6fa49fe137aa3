package unnamed;

import java.util.List;

/** The back stack's two moves: open a screen on top (unless it is already there), and pop down to the bottom entry. */
public final class Navigation {
    private Navigation() {
    }

    public static void open(List stack, NavDestination screen) {
        // This compares by reference, so an equal but distinct destination on top is still pushed.
        if (stack.isEmpty() || stack.get(stack.size() - 1) != screen) {
            stack.add(screen);
        }
    }

    public static void pop(List stack) {
        if (stack.size() > 1) {
            stack.remove(stack.size() - 1);
        }
    }
}
