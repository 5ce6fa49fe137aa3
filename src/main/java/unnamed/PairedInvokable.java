package unnamed;

import kotlin.Unit;

public final class PairedInvokable implements ProgressListener
{
   public final ProgressListener first;
   public final int mode;
   public final ProgressListener second;

   public PairedInvokable(ProgressListener progressListener, ProgressListener progressListener2, int n)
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
