/*
 * A stateless singleton coroutine context with no elements: lookups find nothing, removing a key
 * changes nothing, adding a context yields that context, and folding returns the initial value
 * untouched.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable
{
   public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key)
   {
      // Calling getClass here only forces a NullPointerException for a null key.
      key.getClass();
      return this;
   }

   @Override
   public final int hashCode()
   {
      return 0;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context)
   {
      context.getClass();
      return context;
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key)
   {
      key.getClass();
      return null;
   }

   @Override
   public final String toString()
   {
      return "EmptyCoroutineContext";
   }

   @Override
   public final Object fold(Object initial, Function2 operation)
   {
      return initial;
   }
}
