// Stand-in for compose-ui-text's VisualTransformation (the identity transform reads none of it).
package unnamed;

public interface VisualTransformation {
}
