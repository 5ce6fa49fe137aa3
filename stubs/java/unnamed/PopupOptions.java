// Stand-in for compose-ui's PopupProperties as a popup layout keeps them (flags: its packed window flags).
package unnamed;

public class PopupOptions {
    public int flags;
}
