// Stand-in for compose-runtime's Recomposer.State.
package unnamed;

public enum RunState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
