// Stand-in for compose-runtime's SingleSubscriptionSnapshotFlowManager: its subscription and the objects read.
package unnamed;

public class SingleSubscriptionSnapshotFlowManager {
    public Object subscription;
    public SetData watchSet;
    public Object soleWatched;
}
