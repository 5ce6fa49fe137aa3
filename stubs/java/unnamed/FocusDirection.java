// Stand-in for compose-ui's FocusDirection: 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit.
package unnamed;

public final class FocusDirection {
    public final int value;

    public FocusDirection(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FocusDirection && ((FocusDirection) o).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        String[] names = {"Invalid", "Next", "Previous", "Left", "Right", "Up", "Down", "Enter", "Exit"};
        return this.value >= 0 && this.value < names.length ? names[this.value] : "Invalid";
    }
}
