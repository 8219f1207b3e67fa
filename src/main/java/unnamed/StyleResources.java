/*
 * Integer style resource identifiers for card view styles, exposed as constants.
 */
package unnamed;

public abstract class StyleResources {
    public static final int Base_CardView = 2132082705;
    public static final int CardView = 2132082984;
    public static final int CardView_Dark = 2132082985;
    public static final int CardView_Light = 2132082986;
}
