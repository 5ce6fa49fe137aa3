// Stand-in for compose-ui-text's TransformedText as VerticalScrollLayoutModifier keeps it; callers take no members.
package unnamed;

public interface TransformedTextValue {
}
