/*
 * Exposes the children of a ScrollingTabContainerView's b as adapter items, one per child, with
 * each item's position serving as its id.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.ScrollingTabContainerView;

public final class TabAdapter extends BaseAdapter {

    public final ScrollingTabContainerView tabContainer;

    public TabAdapter(ScrollingTabContainerView parent) {
        super();
        tabContainer = parent;
    }

    @Override
    public int getCount() {
        return tabContainer.b.getChildCount();
    }

    @Override
    public Object getItem(int position) {
        // Only checks the child's type; no item is returned.
        View view = tabContainer.b.getChildAt(position);
        ((pv3) view).getClass();
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever children shift.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView leads to a new pv3 for this container. A recycled view must already
        // be a pv3, or the cast below throws ClassCastException.
        if (convertView == null) {
            this.getItem(position);
            new pv3(tabContainer, tabContainer.getContext());
            throw null;
        }
        pv3 tabViewItem = (pv3) convertView;
        this.getItem(position);
        throw null;
    }
}
