/*
 * Holds four fixed int constants: the two background values are assigned in a static initializer
 * and the two shadow values inline.
 */
package unnamed;

public abstract class CardViewColors {
   public static final int cardview_dark_background;
   public static final int cardview_light_background;
   public static final int cardview_shadow_end_color = 2131099702;
   public static final int cardview_shadow_start_color = 2131099703;

   static {
      cardview_dark_background = 2131099700;
      cardview_light_background = 2131099701;
   }
}
