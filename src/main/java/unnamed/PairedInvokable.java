package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PairedInvokable implements Function1
{
   public final Function1 first;
   public final int mode;
   public final Function1 second;

   public PairedInvokable(Function1 progressListener, Function1 progressListener2, int n)
   {
      this.mode = n;
      this.first = progressListener;
      this.second = progressListener2;
   }

   /**
    * Both modes call first, then second, with the same argument. Their results are discarded. If
    * first throws, second is skipped.
    */
   @Override
   public final Object invoke(Object object)
   {
      switch (mode)
      {
         case 0:
         {
            first.invoke(object);
            second.invoke(object);
            break;
         }
         default:
         {
            first.invoke(object);
            second.invoke(object);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
