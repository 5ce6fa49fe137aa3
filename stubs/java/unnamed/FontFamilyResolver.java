// Stand-in for compose-ui-text's FontFamily.Resolver (what LocalFontFamilyResolver gives); callers take no members.
package unnamed;

public interface FontFamilyResolver {
}
