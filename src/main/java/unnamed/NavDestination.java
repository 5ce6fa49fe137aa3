/*
 * Enumerates the four destinations Home, Settings, Article and About.
 */
package unnamed;

public enum NavDestination {
    Home,
    Settings,
    Article,
    About
}
