/*
 * Lets a window's content extend into display cutouts along the short screen edges by setting the
 * short-edges cutout mode.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public abstract class EdgeToEdgeApi28 extends EdgeToEdgeBase
{
   public void applyCutoutMode(Window window)
   {
      WindowManager.LayoutParams attributes = window.getAttributes();
      attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
   }
}
