/*
 * Pairs a Descriptor with a boolean flag as a key. Two keys are equal when their descriptors are
 * equal and their flags match, and hashCode mixes both using 1000003. A null descriptor makes both
 * methods throw.
 */
package unnamed;

public final class CacheKey {
   public final Descriptor key;
   public final boolean flag;

   public CacheKey(Descriptor key, boolean flag) {
      this.key = key;
      this.flag = flag;
   }

   public final boolean equals(Object other) {
      if (other instanceof CacheKey) {
         CacheKey that = (CacheKey)other;
         if (that.key.equals(this.key) && that.flag == this.flag) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      return (this.key.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(this.flag).hashCode();
   }
}
