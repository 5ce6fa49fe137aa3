// Stand-in for the text context-menu owner node LazyComputation reads (compose-foundation): its layout coordinates, the keys
// of its positioner and data builders, and the registry that runs a builder under its key.
package unnamed;

public final class BuilderOwner {
    public interface Source {
        Object current();
    }

    public interface Registry {
        void register(String name, SlotKey key, ResultCapture capture);
    }

    public final Source coordinates;
    public final SlotKey positionerKey = new SlotKey();
    public final SlotKey dataKey = new SlotKey();
    public final Registry registry;

    public BuilderOwner(Source coordinates, Registry registry) {
        this.coordinates = coordinates;
        this.registry = registry;
    }
}
