// Stand-in for compose-ui-unit's LayoutDirection.
package unnamed;

public enum LayoutDir {
    Ltr,
    Rtl
}
