// Stand-in for compose-ui's WindowInfo (LocalWindowInfo's type).
package unnamed;

public class WindowInfo {
}
