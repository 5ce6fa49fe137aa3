/*
 * Callback interface with one method receiving a boolean value.
 */
package unnamed;

public interface BooleanListener
{
   void onChanged(boolean value);
}
