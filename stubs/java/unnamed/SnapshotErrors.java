// Stand-in for compose-runtime's reportReadonlySnapshotError.
package unnamed;

public final class SnapshotErrors {
    private SnapshotErrors() {
    }

    public static void reportError() {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }
}
