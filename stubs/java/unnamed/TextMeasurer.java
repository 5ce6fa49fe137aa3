// Stand-in for compose-ui-text's text measuring context LineSpacingCalculator keeps; callers take no members.
package unnamed;

public interface TextMeasurer {
}
