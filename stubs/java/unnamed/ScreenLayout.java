// Stand-in for the state ScreenContent's header and body share (owner not identified; see ScreenScaffold).
package unnamed;

public final class ScreenLayout {
}
