// Stand-in for material3's ScaffoldLayoutContent: the subcompose slot ids of the scaffold.
package unnamed;

public enum ScaffoldLayoutContent {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar
}
