// Stand-in for compose-foundation's InteractionSource under the decompiled name FlowCollector (NodeElement's key,
// FlowCollectorTask's source); files that mean kotlinx's FlowCollector import it by name.
package unnamed;

public interface FlowCollector {
}
