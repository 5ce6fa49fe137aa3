// Stand-in for the style scope ActionHandler kind 22 merges with the current text style.
package unnamed;

public interface StyleScope {
}
