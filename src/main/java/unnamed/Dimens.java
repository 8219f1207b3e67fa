/*
 * Constant table of generated dimen resource IDs for compat button insets, notification layout,
 * item-touch drag and swipe limits, and fast-scroll sizes; each value must match the app's
 * compiled resource table for lookups to find the right resource.
 */
package unnamed;

/**
 * Dimension resource identifiers.
 * <p>
 * Each field holds a {@code dimen} resource ID.
 */
public abstract class Dimens {
    /**
     * Fields with a literal initializer are compile-time constants, so their values are copied
     * into every class that reads them, and a change here takes effect there only after that code
     * is recompiled.
     */
    public static final int compat_button_inset_horizontal_material = 2131165288;
    public static final int compat_button_inset_vertical_material = 2131165289;
    public static final int compat_button_padding_horizontal_material = 2131165290;
    public static final int compat_button_padding_vertical_material = 2131165291;
    public static final int compat_control_corner_material = 2131165292;
    public static final int compat_notification_large_icon_max_height = 2131165293;
    public static final int compat_notification_large_icon_max_width = 2131165294;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165366;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165367;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165368;
    public static final int notification_action_icon_size = 2131166221;
    public static final int notification_action_text_size = 2131166222;
    public static final int notification_big_circle_margin = 2131166223;
    public static final int notification_content_margin_start = 2131166224;
    public static final int notification_large_icon_height = 2131166225;
    public static final int notification_large_icon_width = 2131166226;
    public static final int notification_main_column_padding_top = 2131166227;
    public static final int notification_media_narrow_margin = 2131166228;
    public static final int notification_right_icon_size = 2131166229;
    public static final int notification_right_side_padding_top = 2131166230;
    public static final int notification_small_icon_background_padding = 2131166231;
    public static final int notification_small_icon_size_as_large = 2131166232;
    public static final int notification_subtext_size = 2131166233;
    public static final int notification_top_pad = 2131166234;
    public static final int notification_top_pad_large_text = 2131166235;
    /**
     * These three are blank finals assigned in the static initializer, so they are not constant
     * expressions: readers load them at run time, which triggers initialization of Dimens, and
     * they cannot serve as switch case labels.
     */
    public static final int fastscroll_default_thickness;
    public static final int fastscroll_margin;
    public static final int fastscroll_minimum_range;

    static {
        fastscroll_default_thickness = 2131165348;
        fastscroll_margin = 2131165349;
        fastscroll_minimum_range = 2131165350;
    }
}
