package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference that reads the name field of a DocumentFileInfo; the shared instance is built with
 * flags 0.
 */
public final class NamePropertyReference extends PropertyReference1Impl {
   public static final NamePropertyReference INSTANCE = new NamePropertyReference(
      DocumentFileInfo.class, "name", "getName()Ljava/lang/String;", 0
   );

   @Override
   public final Object get(Object item) {
      return ((DocumentFileInfo)item).name;
   }

   public NamePropertyReference(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
