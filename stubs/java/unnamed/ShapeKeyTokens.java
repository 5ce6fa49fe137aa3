// Stand-in for material3's ShapeKeyTokens (the shape roles AboutScreens and ComposeHelpers name).
package unnamed;

public enum ShapeKeyTokens {
    CornerExtraLargeTop,
    CornerFull,
    CornerMedium
}
