/*
 * View that reacts to a configuration change by reading colorSampler's current background color.
 * When that color differs from the one stored in the shared ThemeModel, it stores the new value
 * and walks the model's entries from last to first.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ThemeColorView extends View {
    public final ViewGroup colorSampler;
    public final ThemeModel model;

    public ThemeColorView(ThemeModel model, Context context, ViewGroup viewGroup) {
        super(context);
        this.model = model;
        this.colorSampler = viewGroup;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        ThemeModel model = this.model;
        ArrayList arrayList = model.entries;
        Drawable background = this.colorSampler.getBackground();
        int i = 0;
        // A missing background, or one that is not a ColorDrawable, is read as color 0.
        if (background instanceof ColorDrawable) {
            i = ((ColorDrawable) background).getColor();
        }
        // Only a changed color leads to an update; if the stored value is already 0 and the
        // background is not a ColorDrawable, nothing happens.
        if (model.backgroundColor != i) {
            model.backgroundColor = i;
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                ArrayList arrayList2 = ((ThemeEntry) arrayList.get(size)).items;
                int size2 = arrayList2.size() - 1;
                if (size2 >= 0) {
                    throw StringFormatter.indexOutOfBounds(arrayList2, size2);
                }
            }
        }
    }
}
