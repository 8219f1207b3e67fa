/*
 * Reports WRAPPER_ARRAY for variant 0 and WRAPPER_OBJECT for any other variant, and hands out
 * copies bound to a different property.
 */
package unnamed;

public class WrapperTypeInfo extends uq4 {
   public final int variant;

   public WrapperTypeInfo(TypeConfig resolver, bo property, int variant) {
      super(resolver, property);
      this.variant = variant;
   }

   public tq4 a(bo property) {
      // Returns this instance for the same property, and otherwise a copy with the same a. Variant
      // 0 goes through withInclusion and stays 0, while every other variant yields variant 1.
      switch(this.variant) {
         case 0:
            return this.withInclusion(property);
         default:
            WrapperTypeInfo result;
            if (this.b == property) {
               result = this;
            } else {
               result = new WrapperTypeInfo(this.a, property, 1);
            }

            return result;
      }
   }

   public TypeInclusion c() {
      TypeInclusion inclusion;
      switch(this.variant) {
         case 0:
            inclusion = TypeInclusion.WRAPPER_ARRAY;
            break;
         default:
            inclusion = TypeInclusion.WRAPPER_OBJECT;
      }

      return inclusion;
   }

   public WrapperTypeInfo withInclusion(bo property) {
      WrapperTypeInfo result;
      // The comparison is by identity, so an equal but distinct property still yields a new
      // instance.
      if (this.b == property) {
         result = this;
      } else {
         result = new WrapperTypeInfo(this.a, property, 0);
      }

      return result;
   }
}
