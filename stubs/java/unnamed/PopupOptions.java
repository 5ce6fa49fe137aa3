// Stand-in for compose-ui's PopupProperties as a popup layout keeps them.
package unnamed;

public class PopupOptions {
}
