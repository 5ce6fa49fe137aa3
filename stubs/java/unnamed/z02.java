// Stand-in for material3's ScaffoldLayoutContent under the obfuscated name z02: the subcompose slot ids of the scaffold.
package unnamed;

public enum z02 {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar
}
