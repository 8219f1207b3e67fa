/*
 * Maps the loaded devices, plus an optional trailing row, onto RecyclerView positions.
 * submitDevices replaces both the list and the total and redraws every row. The item count adds
 * one row while the total exceeds the number loaded, and each row's view type depends on its
 * position alone.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renmetra.app.ui.view.devices.DeviceItemView;
import com.renmetra.app.ui.view.devices.LoadMoreDevicesItemView;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Rows of DeviceListView: one DeviceItemView per loaded device and, while fewer devices are
 * loaded than the total, a "load more" row at the end that runs onLoadMore.
 */
public final class DeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_DEVICE = 0;
    private static final int TYPE_LOAD_MORE = 1;

    public final Function0 onLoadMore;
    public List<DeviceItem> devices = Collections.emptyList();
    public int total;

    public DeviceAdapter(Function0 onLoadMore) {
        this.onLoadMore = onLoadMore;
    }

    /**
     * Redraws all rows. For example, total 25 with 20 devices gives 21 rows; total 20 with 20
     * devices gives 20 rows and no load-more row.
     */
    public final void submitDevices(int total, List<DeviceItem> devices) {
        this.total = total;
        this.devices = devices;
        notifyDataSetChanged();
    }

    private boolean hasMore() {
        return this.total > this.devices.size();
    }

    @Override
    public int getItemCount() {
        return this.devices.size() + (hasMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the list size is the load-more row. Because getItemCount adds at
        // most one extra row, that can only be the last position.
        return position < this.devices.size() ? TYPE_DEVICE : TYPE_LOAD_MORE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == TYPE_DEVICE ? new DeviceItemView(parent.getContext())
                : new LoadMoreDevicesItemView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding checks the view's class rather than the position, which matches the choice made
        // in onCreateViewHolder.
        if (holder.itemView instanceof DeviceItemView) {
            DeviceItem item = this.devices.get(position);
            ((DeviceItemView) holder.itemView).set(item.icon, item.title, item.totalCredits, item.totalTraffic,
                    item.streamingEnabled);
        } else {
            // The listener is set on every bind and replaces any earlier one on a reused view, so
            // one tap calls onLoadMore once.
            holder.itemView.setOnClickListener(v -> this.onLoadMore.invoke());
        }
    }
}
