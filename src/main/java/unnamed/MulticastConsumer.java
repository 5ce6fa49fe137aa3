/*
 * Receives window-extension layout updates, converts each into the library's layout info using the
 * stored context, caches the latest result and passes it to every registered listener. One lock
 * guards both the cache and the listener set, so a new listener sees the latest value once and
 * then every later one in order.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;

public final class MulticastConsumer implements Consumer, androidx.window.extensions.core.util.function.Consumer
{
   public final Context context;
   public final ReentrantLock lock;
   public final LinkedHashSet listeners;
   public androidx.window.layout.WindowLayoutInfo lastLayoutInfo;

   public MulticastConsumer(Context context)
   {
      this.context = context;
      this.lock = new ReentrantLock();
      this.listeners = new LinkedHashSet();
   }

   public final void addListener(Consumer listener)
   {
      ReentrantLock lock = this.lock;
      lock.lock();
      try
      {
         androidx.window.layout.WindowLayoutInfo snapshot = lastLayoutInfo;
         if (snapshot != null)
         {
            // Replaying the cached layout before registering lets a late subscriber start from the
            // current state instead of waiting for the next change.
            listener.accept(snapshot);
         }
         listeners.add(listener);
      }
      finally
      {
         lock.unlock();
      }
   }

   @Override
   public final void accept(Object value)
   {
      WindowLayoutInfo info = (WindowLayoutInfo)value;
      info.getClass();
      this.lock.lock();
      try
      {
         androidx.window.layout.WindowLayoutInfo mapped = WindowLayoutMapper.map(context, info);
         this.lastLayoutInfo = mapped;
         for (Object listener : this.listeners)
         {
            ((Consumer)listener).accept(mapped);
         }
      }
      finally
      {
         this.lock.unlock();
      }
   }

}
