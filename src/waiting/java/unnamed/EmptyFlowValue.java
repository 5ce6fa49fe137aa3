package unnamed;

import java.io.Serializable;

/**
 * Empty context singleton. get finds nothing, minusKey returns itself, plus returns the other
 * context and fold returns the initial value unchanged.
 */
public final class EmptyFlowValue implements CoroutineContextHolder, Serializable
{
   public static final EmptyFlowValue INSTANCE = new EmptyFlowValue();

   @Override
   public final CoroutineContextHolder minusKey(ContextKey key)
   {
      // Only rejects a null key with NullPointerException.
      key.getClass();
      return this;
   }

   @Override
   public final int hashCode()
   {
      return 0;
   }

   @Override
   public final CoroutineContextHolder plus(CoroutineContextHolder context)
   {
      context.getClass();
      return context;
   }

   @Override
   public final ContextElement get(ContextKey key)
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
   public final Object fold(SuspendFunction2 operation, Object initial)
   {
      return initial;
   }
}
