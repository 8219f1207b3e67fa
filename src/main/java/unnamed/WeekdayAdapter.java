/*
 * List adapter that supplies one header cell per day of the week, starting from a chosen first
 * day. getItem and getView share the same wrap-around mapping from position to a Calendar
 * day-of-week value. getView reuses the single calendar field to format each day name.
 */
package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public final class WeekdayAdapter extends BaseAdapter {
    public static final int DAY_NAME_STYLE;
    public final Calendar calendar = CalendarFactory.create(null);
    public final int dayCount = this.calendar.getMaximum(7);
    public final int firstDayOffset;

    static {
        // Calendar style 4 (NARROW_FORMAT) is used from API 26 onward, and style 1 (SHORT) before
        // that.
        DAY_NAME_STYLE = Build.VERSION.SDK_INT >= 26 ? 4 : 1;
    }

    public WeekdayAdapter() {
        this.firstDayOffset = this.calendar.getFirstDayOfWeek();
    }

    public WeekdayAdapter(int firstDayOffset) {
        this.firstDayOffset = firstDayOffset;
    }

    @Override
    public final int getCount() {
        return this.dayCount;
    }

    @Override
    public final Object getItem(int position) {
        if (position >= this.dayCount) {
            return null;
        }
        int shifted = position + this.firstDayOffset;
        int count = this.dayCount;
        // Positions wrap past the end. With 7 days and first day 2, position 0 gives 2, while
        // position 6 gives 8, which wraps to 1.
        return Integer.valueOf(shifted > count ? shifted - count : shifted);
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) view;
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(of3.mtrl_calendar_day_of_week, viewGroup, false);
        }
        int shifted = position + this.firstDayOffset;
        int count = this.dayCount;
        int day = shifted > count ? shifted - count : shifted;
        Calendar calendar = this.calendar;
        // Field 7 is DAY_OF_WEEK. Setting it on the shared calendar before both getDisplayName
        // calls makes the visible text and the spoken description name the same day.
        calendar.set(7, day);
        Locale locale = textView.getResources().getConfiguration().locale;
        textView.setText(calendar.getDisplayName(7, DAY_NAME_STYLE, locale));
        // The description uses the long name (style 2) in the default locale, while the visible
        // text uses the view's locale.
        textView.setContentDescription(String.format(viewGroup.getContext().getString(wf3.mtrl_picker_day_of_week_column_header), calendar.getDisplayName(7, 2, Locale.getDefault())));
        return textView;
    }
}
