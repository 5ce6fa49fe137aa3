/*
 * Value record for a found file with its name, local path and index path, compared, hashed and
 * printed field by field.
 */
package unnamed;

public final class DiscoveredFile {
   public final String name;
   public final String localPath;
   public final String indexPath;

   public DiscoveredFile(String name, String localPath, String indexPath) {
      this.name = name;
      this.localPath = localPath;
      this.indexPath = indexPath;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof DiscoveredFile) {
            DiscoveredFile file = (DiscoveredFile)other;
            // String.equals is called on this instance's fields, and hashCode also calls methods
            // on them, so all three are expected to be non-null.
            if (this.name.equals(file.name)
               && this.localPath.equals(file.localPath)
               && this.indexPath.equals(file.indexPath)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int partial = DataClassSupport.hashString(this.name.hashCode() * 31, 31, this.localPath);
      return this.indexPath.hashCode() + partial;
   }

   @Override
   public final String toString() {
      // DataClassSupport.appendLast completes the builder with indexPath and the closing
      // parenthesis.
      return DataClassSupport.appendLast(
         new StringBuilder("DiscoveredFile(name=").append(this.name).append(", localPath=").append(this.localPath).append(", indexPath="), this.indexPath, ")"
      );
   }
}
