package unnamed;

import android.view.Window;
import android.view.WindowManager;

public abstract class EdgeToEdgeApi28 extends EdgeToEdgeBase
{
   public void applyCutoutMode(Window window)
   {
      WindowManager.LayoutParams lp = window.getAttributes();
      // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
      lp.layoutInDisplayCutoutMode = 1;
   }
}
