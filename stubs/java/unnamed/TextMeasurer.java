// Stand-in for compose-ui-text's text measuring context MinLinesConstrainer keeps; callers take no members.
package unnamed;

public interface TextMeasurer {
}
