// Stand-in for material3's ColorSchemeKeyTokens (the colour roles AboutScreens and ComposeHelpers name).
package unnamed;

/**
 * Only seven of material3's roles, so the ordinals differ from material3's.
 */
public enum ColorSchemeKeyTokens {
    Primary,
    OnPrimary,
    OnSurface,
    OnSurfaceVariant,
    SurfaceContainerLow,
    SurfaceContainerHighest,
    SurfaceVariant
}
