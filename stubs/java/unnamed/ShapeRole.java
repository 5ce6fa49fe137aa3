// Stand-in for material3's ShapeKeyTokens (the shape roles AboutScreens names).
package unnamed;

public enum ShapeRole {
    CornerExtraLargeTop
}
