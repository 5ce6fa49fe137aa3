// Stand-in for material3's ColorSchemeKeyTokens (the colour roles AboutScreens names).
package unnamed;

public enum ColorRole {
    Primary,
    OnPrimary,
    OnSurface,
    OnSurfaceVariant,
    SurfaceContainerLow
}
