/*
 * Orders the buttons of one MaterialButtonGroup by three keys in turn: the button's o flag, then
 * its pressed state, then its child index in the group, so buttons that tie on both flags keep
 * layout order.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;

import java.util.Comparator;

public final class ButtonOrderComparator implements Comparator {
    public final MaterialButtonGroup group;

    public ButtonOrderComparator(MaterialButtonGroup materialButtonGroup) {
        this.group = materialButtonGroup;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        MaterialButton materialButton = (MaterialButton) obj;
        MaterialButton materialButton2 = (MaterialButton) obj2;
        int i = MaterialButtonGroup.k;
        MaterialButtonGroup materialButtonGroup = this.group;
        // Boolean.compareTo puts false before true, so a button with o false sorts ahead of one
        // with o true.
        int compareTo = Boolean.valueOf(materialButton.o).compareTo(Boolean.valueOf(materialButton2.o));
        if (compareTo != 0) {
            return compareTo;
        }
        int compareTo2 = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        // indexOfChild gives -1 for a view that is not a child, so such a button would sort ahead
        // of every member.
        return Integer.compare(materialButtonGroup.indexOfChild(materialButton), materialButtonGroup.indexOfChild(materialButton2));
    }
}
