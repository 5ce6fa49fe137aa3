package unnamed;

public abstract class ThemeProvider implements ThemeSource {
   public abstract Typography getInteraction();

   public abstract Shapes getStyle();
}
