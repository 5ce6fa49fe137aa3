package unnamed;

public abstract class ThemeProvider implements ThemeSource {
   public abstract LinkInteractionListener getInteraction();

   public abstract TextLinkStyles getStyle();
}
