package unnamed;

public abstract class ThemeProvider implements ThemeSource {
   public abstract Typography getTypography();

   public abstract Shapes getShapes();
}
