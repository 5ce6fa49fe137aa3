// Stand-in for compose-ui's marker interface of the holders of a transferred element.
package unnamed;

public interface ElementHolder {
}
