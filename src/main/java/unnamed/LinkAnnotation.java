/*
 * Abstract link annotation that exposes an interaction listener and a link style.
 */
package unnamed;

public abstract class LinkAnnotation implements ThemeSource {
   public abstract LinkInteractionListener getInteraction();

   public abstract TextLinkStyles getStyle();
}
