/*
 * Supplies a value for a descriptor holder. Kind 0 just calls the holder's source, while any other
 * kind computes a hash from the holder's name, its element array, and each element descriptor's
 * serial name and kind.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;

public final class HashCodeSupplier implements Function0 {
   public final int kind;
   public final DescriptorHolder target;

   public HashCodeSupplier(DescriptorHolder target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      DescriptorHolder target = this.target;
      switch (kind) {
         case 0:
            return target.source.invoke();

         default:
            SerialDescriptor[] elements = (SerialDescriptor[]) target.elements.getValue();
            elements.getClass();
            int result = target.getName().hashCode() * 31 + Arrays.hashCode(elements);

            int hash = 1;

            // The loop counts i down but reads index size minus i, so elements are visited in
            // order from 0 to size minus 1; a null name or kind adds 0.
            for (int i = target.size(); i > 0; i--) {
               String name = target.getElementDescriptor(target.size() - i).getSerialName();
               hash = ((hash * 31) + (name != null ? name.hashCode() : 0));
            }
            int hash2 = 1;

            for (int i = target.size(); i > 0; i--) {
               kotlinx.serialization.descriptors.SerialKind elementKind = target.getElementDescriptor(target.size() - i).getKind();
               hash2 = ((hash2 * 31) + (elementKind != null ? elementKind.hashCode() : 0));
            }
            // With size 0, both per-element hashes stay 1; every multiply and add wraps on
            // overflow as normal int arithmetic.
            return (result * 31 + hash) * 31 + hash2;
      }
   }
}
