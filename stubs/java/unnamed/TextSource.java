// Stand-in for the unknown source of MatchIterator's mode 1 (an R8-merged iterator); it is only kept.
package unnamed;

public interface TextSource {}
