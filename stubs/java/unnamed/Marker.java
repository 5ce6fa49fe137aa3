// Stand-in for the unused marker parameter of ActionHandler's kind-21 constructor.
package unnamed;

public interface Marker {
}
