/*
 * Four shared constants, each a distinct MarkerType object built with the same kind, 11.
 */
package unnamed;

public final class MarkerType extends TypeBase {
   public static final MarkerType TYPE_A = new MarkerType(11);
   public static final MarkerType TYPE_B = new MarkerType(11);
   public static final MarkerType TYPE_C = new MarkerType(11);
   public static final MarkerType TYPE_D = new MarkerType(11);

   public MarkerType(int kind) {
      super(kind);
   }
}
