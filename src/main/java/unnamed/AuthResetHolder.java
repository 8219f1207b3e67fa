/*
 * Binds the views of four different layouts behind one type. Every public constructor delegates to
 * the private five-view constructor, so first to fifth are always filled in that constructor's
 * parameter order. The named fields are filled only by the device_list and device_list_item
 * constructors and stay null under the other two. inflate builds the fragment_web_with_header
 * shape: it looks up each required child by id and either returns a holder or throws, naming the
 * first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.renmetra.make.money.R;

import kotlin.jvm.functions.Function0;

/**
 * View binding holder shared by several layouts. Every shape fills first..fifth in its layout's
 * id order; the device layouts' callers read their views by name as well.
 */
public final class AuthResetHolder {
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;
    // device_list.
    public View activeDevicesTextView;
    public View devicesListView;
    public View removedDevicesTextView;
    public View tabHighlight;
    public View tabsLayout;
    // device_list_item.
    public View contentDeliveryTextView;
    public View creditsTextView;
    public View dataTextView;
    public View deviceNameTextView;
    public View iconImageView;
    // The click action ClickDispatcher kind 1 runs for a holder it is given (a reset link or
    // button); null until the holder's owner assigns it.
    public Function0<?> resetAction;

    /**
     * This is the only place the positional fields are assigned. Since they are final, each is set
     * exactly once per holder.
     */
    private AuthResetHolder(View first, View second, View third, View fourth, View fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    // device_list.
    public AuthResetHolder(TextView activeDevicesTextView, RecyclerView devicesListView, TextView removedDevicesTextView,
            View tabHighlight, ConstraintLayout tabsLayout) {
        // Casting the first argument to View makes the call resolve to the private constructor.
        // Without the cast, the arguments match this constructor's own signature and the
        // delegation would point back at itself.
        this((View) activeDevicesTextView, devicesListView, removedDevicesTextView, tabHighlight, tabsLayout);
        this.activeDevicesTextView = activeDevicesTextView;
        this.devicesListView = devicesListView;
        this.removedDevicesTextView = removedDevicesTextView;
        this.tabHighlight = tabHighlight;
        this.tabsLayout = tabsLayout;
    }

    // device_list_item.
    public AuthResetHolder(TextView contentDeliveryTextView, TextView creditsTextView, TextView dataTextView,
            TextView deviceNameTextView, ImageView iconImageView) {
        this((View) contentDeliveryTextView, creditsTextView, dataTextView, deviceNameTextView, iconImageView);
        this.contentDeliveryTextView = contentDeliveryTextView;
        this.creditsTextView = creditsTextView;
        this.dataTextView = dataTextView;
        this.deviceNameTextView = deviceNameTextView;
        this.iconImageView = iconImageView;
    }

    // app_status: descriptionTextView, iconImageView, infoActionButton, titleTextView,
    // warningActionButton.
    public AuthResetHolder(TextView descriptionTextView, ImageView iconImageView, MaterialButton infoActionButton,
            TextView titleTextView, MaterialButton warningActionButton) {
        // This shape keeps its views only in first to fifth, and every named field stays null.
        this((View) descriptionTextView, iconImageView, infoActionButton, titleTextView, warningActionButton);
    }

    // fragment_web_with_header: root, backImageView, closeImageView, titleTextView, webView.
    public AuthResetHolder(ConstraintLayout root, ImageView backImageView, ImageView closeImageView,
            TextView titleTextView, WebView webView) {
        this((View) root, backImageView, closeImageView, titleTextView, webView);
    }

    /** Inflates fragment_web_with_header into (not attached to) the container. */
    public static AuthResetHolder inflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout parameters and the caller
        // attaches the returned root itself.
        View view = inflater.inflate(R.layout.fragment_web_with_header, container, false);
        // missingId is moved forward just before each lookup, so when a lookup returns null it
        // already names that id. For example, a layout lacking titleTextView passes the first two
        // lookups and then throws with titleTextView's resource name.
        int missingId = R.id.backImageView;
        ImageView backImageView = (ImageView) view.findViewById(R.id.backImageView);
        if (backImageView != null) {
            missingId = R.id.closeImageView;
            ImageView closeImageView = (ImageView) view.findViewById(R.id.closeImageView);
            if (closeImageView != null) {
                missingId = R.id.titleTextView;
                TextView titleTextView = (TextView) view.findViewById(R.id.titleTextView);
                if (titleTextView != null) {
                    missingId = R.id.webView;
                    WebView webView = (WebView) view.findViewById(R.id.webView);
                    if (webView != null) {
                        // The root is cast to ConstraintLayout, so a root of another type throws
                        // ClassCastException here rather than the NullPointerException below.
                        return new AuthResetHolder((ConstraintLayout) view, backImageView, closeImageView, titleTextView, webView);
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
