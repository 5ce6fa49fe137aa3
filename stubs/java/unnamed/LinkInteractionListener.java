// Stand-in for compose-ui-text's LinkInteractionListener.
package unnamed;

public interface LinkInteractionListener {
    void onClick(LinkAnnotation link);
}
