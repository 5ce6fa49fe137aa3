// Stand-in for a compose-foundation padding element without values (the system-bars padding marker).
package unnamed;

public final class PaddingMarkerElement implements Element {
}
