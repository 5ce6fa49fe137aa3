// Stand-in for the unknown step argument of MatchIterator's mode-1 constructor (an R8-merged iterator); it is never used.
package unnamed;

public interface StepFunction {}
