/*
 * A card with two tabs, one for each DeviceCategory, above a list of devices. deviceCounts maps
 * each of the two categories to a mutable DeviceCount that holds a total count and the loaded
 * items. The setters update those holders, hand the new items to the single DeviceAdapter and
 * rewrite both tab labels from the stored counts. The labels also act as tab buttons, each given a
 * click handler that carries its category. The load-more callbacks do nothing until a caller
 * replaces them. The constructor builds the count map before inflating, because its last steps
 * read from it.
 */
package com.renmetra.app.ui.view.devices;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmetra.make.money.R;

import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AuthResetHolder;
import unnamed.ClickHandler;
import unnamed.DeviceAdapter;
import unnamed.DeviceCategory;
import unnamed.DeviceCount;
import unnamed.DeviceItem;
import unnamed.DispatchLambda;
import androidx.viewbinding.ViewBindings;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;

public final class DeviceListView extends CardView {
    public static final int STABILITY;
    public final AuthResetHolder binding;
    public final DeviceAdapter devicesAdapter;
    /**
     * Typed as Object but always the two-entry map built in the constructor, cast back on each
     * access. Its entries are never replaced; the DeviceCount values inside are changed in place.
     */
    public final Object deviceCounts;
    public DeviceCategory selectedTab;
    /**
     * Maps each category to the label that serves as its tab; stored after the click listeners are
     * attached.
     */
    public final Object tabViews;
    public final int highlightColor;
    public final int textColor;
    /**
     * Starts as a lambda that returns Unit and does nothing, so invoking it before a caller sets
     * one has no effect.
     */
    public Function0 onLoadMoreActiveDevices;
    public Function0 onLoadMoreRemovedDevices;

    static {
        STABILITY = 0;
    }

    public DeviceListView(Context context) {
        this(context, null, 6, 0);
    }

    public final Function0 getOnLoadMoreActiveDevices() {
        return onLoadMoreActiveDevices;
    }

    public final void setOnLoadMoreActiveDevices(Function0 onLoadMoreActiveDevices) {
        this.onLoadMoreActiveDevices = onLoadMoreActiveDevices;
    }

    public final Function0 getOnLoadMoreRemovedDevices() {
        return onLoadMoreRemovedDevices;
    }

    public final void setOnLoadMoreRemovedDevices(Function0 onLoadMoreRemovedDevices) {
        this.onLoadMoreRemovedDevices = onLoadMoreRemovedDevices;
    }

    /**
     * Reads both counts from deviceCounts, so both keys must be present, which the constructor
     * ensures. Each count fills its label's format string; a count of 3 puts 3 into the active
     * devices text.
     */
    public final void updateCountLabels() {
        TextView activeDevicesTextView = (TextView) binding.activeDevicesTextView;
        DeviceCount activeCount = (DeviceCount) ((Map<?, ?>) deviceCounts).get(DeviceCategory.ACTIVE_DEVICES);
        activeDevicesTextView.setText(getContext().getString(R.string.device_list_active_devices, Integer.valueOf(activeCount.count)));
        TextView removedDevicesTextView = (TextView) binding.removedDevicesTextView;
        DeviceCount removedCount = (DeviceCount) ((Map<?, ?>) deviceCounts).get(DeviceCategory.REMOVED_DEVICES);
        removedDevicesTextView.setText(getContext().getString(R.string.device_list_removed_devices, Integer.valueOf(removedCount.count)));
    }

    /**
     * Unchanged input is ignored: if the list is equal to the stored one and the count matches,
     * neither the adapter nor the labels are touched. The same list with count 5 instead of 4
     * still goes through, because the count differs. Otherwise the holder is updated in place, the
     * count and items go to the adapter and both labels are rebuilt.
     */
    public final void setActiveDevices(int count, List<DeviceItem> devices) {
        DeviceCount deviceCount = (DeviceCount) ((Map<?, ?>) deviceCounts).get(DeviceCategory.ACTIVE_DEVICES);
        if (deviceCount.devices.equals(devices) && deviceCount.count == count) {
            return;
        }
        deviceCount.devices = devices;
        deviceCount.count = count;
        devicesAdapter.submitDevices(count, devices);
        updateCountLabels();
    }

    /**
     * Mirrors setActiveDevices, writing into the removed category's holder.
     */
    public final void setRemovedDevices(int count, List<DeviceItem> devices) {
        DeviceCount deviceCount = (DeviceCount) ((Map<?, ?>) deviceCounts).get(DeviceCategory.REMOVED_DEVICES);
        if (deviceCount.devices.equals(devices) && deviceCount.count == count) {
            return;
        }
        deviceCount.devices = devices;
        deviceCount.count = count;
        devicesAdapter.submitDevices(count, devices);
        updateCountLabels();
    }

    /**
     * Only the totals change. The stored lists are kept and nothing is resubmitted to the adapter,
     * so the list stays as it was while the labels show the new numbers.
     */
    public final void setTotalDevices(int activeTotal, int removedTotal) {
        ((DeviceCount) ((Map<?, ?>) deviceCounts).get(DeviceCategory.ACTIVE_DEVICES)).count = activeTotal;
        ((DeviceCount) ((Map<?, ?>) deviceCounts).get(DeviceCategory.REMOVED_DEVICES)).count = removedTotal;
        updateCountLabels();
    }

    public DeviceListView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    // Default-argument constructor: bit 2 of the mask drops the attribute set.
    public DeviceListView(Context context, AttributeSet attributeSet, int mask, int defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public DeviceListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        DeviceCategory activeCategory = DeviceCategory.ACTIVE_DEVICES;
        selectedTab = activeCategory;
        textColor = ContextCompat.getColor(context, R.color.text);
        highlightColor = ContextCompat.getColor(context, R.color.hgBlue60);
        onLoadMoreActiveDevices = () -> Unit.INSTANCE;
        onLoadMoreRemovedDevices = () -> Unit.INSTANCE;
        devicesAdapter = new DeviceAdapter(new DispatchLambda(11, this));
        DeviceCount activeCount = new DeviceCount();
        Pair activeEntry = new Pair(activeCategory, activeCount);
        DeviceCount removedCount = new DeviceCount();
        DeviceCategory removedCategory = DeviceCategory.REMOVED_DEVICES;
        // Both holders are created here and kept for the life of the view; setters change their
        // fields rather than replacing map entries.
        deviceCounts = MapsKt.mapOf(activeEntry, new Pair(removedCategory, removedCount));
        LayoutInflater.from(context).inflate(R.layout.device_list, this);
        // missingId moves ahead of each lookup, so the exception names the first view the layout
        // lacks; any absent view makes construction fail.
        int missingId = R.id.activeDevicesTextView;
        TextView activeDevicesTextView = (TextView) ViewBindings.findChildViewById(this, R.id.activeDevicesTextView);
        if (activeDevicesTextView != null) {
            missingId = R.id.devicesListView;
            RecyclerView devicesListView = (RecyclerView) ViewBindings.findChildViewById(this, R.id.devicesListView);
            if (devicesListView != null) {
                missingId = R.id.removedDevicesTextView;
                TextView removedDevicesTextView = (TextView) ViewBindings.findChildViewById(this, R.id.removedDevicesTextView);
                if (removedDevicesTextView != null) {
                    missingId = R.id.tabHighlight;
                    View tabHighlight = ViewBindings.findChildViewById(this, R.id.tabHighlight);
                    if (tabHighlight != null) {
                        missingId = R.id.tabsLayout;
                        ConstraintLayout tabsLayout = (ConstraintLayout) ViewBindings.findChildViewById(this, R.id.tabsLayout);
                        if (tabsLayout != null) {
                            binding = new AuthResetHolder(activeDevicesTextView, devicesListView, removedDevicesTextView, tabHighlight, tabsLayout);
                            Integer radiusDp = 8;
                            // 8 dp of corner radius is converted to pixels using the display
                            // density. At density 2.0 it becomes 16 px, and the 1 dp elevation
                            // below becomes 2 px.
                            setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, getResources().getDisplayMetrics()));
                            Integer elevationDp = 1;
                            setCardElevation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, elevationDp, getResources().getDisplayMetrics()));
                            // Compat padding makes the card reserve room for its shadow on every
                            // platform level, so the content does not sit under it.
                            setUseCompatPadding(true);
                            Map tabs = MapsKt.mapOf(new Pair(activeCategory, activeDevicesTextView),
                                    new Pair(removedCategory, removedDevicesTextView));
                            // Each label gets its own handler built with this view and its
                            // category, so a tap tells which tab it came from.
                            for (Map.Entry entry : (Set<Map.Entry>) tabs.entrySet()) {
                                DeviceCategory category = (DeviceCategory) entry.getKey();
                                ((TextView) entry.getValue()).setOnClickListener(new ClickHandler(2, this, category));
                            }
                            tabViews = tabs;
                            // Filled here so the labels show the starting counts before any setter
                            // runs.
                            updateCountLabels();
                            ((RecyclerView) binding.devicesListView).setLayoutManager(
                                    new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                            ((RecyclerView) binding.devicesListView).setAdapter(devicesAdapter);
                            // The adapter starts with the active category's holder, which matches
                            // selectedTab's starting value.
                            DeviceCount initialCount = (DeviceCount) ((Map<?, ?>) deviceCounts).get(activeCategory);
                            devicesAdapter.submitDevices(initialCount.count, initialCount.devices);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
