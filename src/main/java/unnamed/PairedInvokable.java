/*
 * A Kotlin function that passes one argument to two other functions in turn, discarding their
 * results and returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PairedInvokable implements Function1
{
   public final Function1 first;
   public final int mode;
   public final Function1 second;

   public PairedInvokable(Function1 first, Function1 second, int mode)
   {
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object object)
   {
      // Both branches call first and then second, so the mode does not change the call order.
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
