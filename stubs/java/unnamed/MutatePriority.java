// Stand-in for compose-foundation's MutatePriority: the order is the priority order.
package unnamed;

public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
