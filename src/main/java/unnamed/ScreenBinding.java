/*
 * Inflates the bottom-navigation screen's layout, finds its four required child views by ID, binds
 * the two popup includes through their own binding classes and packs everything into one holder of
 * final fields. A missing view aborts with the name of the first ID not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renmetra.app.ui.view.modal.ModalInteractiveCardView;
import com.renmetra.make.money.R;

/** View binding of activity_bottom_navigation. */
public final class ScreenBinding {
    public final ConstraintLayout root;
    /**
     * Typed as View, though the constructor only accepts a BottomNavigationView.
     */
    public final View navigationView;
    public final ConnectionHolder networkUnusablePopup;
    public final PopupViews networkOverusedPopup;
    public final ModalInteractiveCardView modalInteractiveCardView;

    public ScreenBinding(ConstraintLayout root, BottomNavigationView navigationView, ConnectionHolder networkUnusablePopup,
            PopupViews networkOverusedPopup, ModalInteractiveCardView modalInteractiveCardView) {
        this.root = root;
        this.navigationView = navigationView;
        this.networkUnusablePopup = networkUnusablePopup;
        this.networkOverusedPopup = networkOverusedPopup;
        this.modalInteractiveCardView = modalInteractiveCardView;
    }

    public static ScreenBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller places the root itself.
        View view = inflater.inflate(R.layout.activity_bottom_navigation, null, false);
        // missingId always names the view about to be looked up: once the navigation view is found
        // it moves to networkUnusablePopup, so if that one is absent the error reports
        // networkUnusablePopup.
        int missingId = R.id.navigationView;
        BottomNavigationView navigationView = view.findViewById(R.id.navigationView);
        if (navigationView != null) {
            missingId = R.id.networkUnusablePopup;
            View unusable = view.findViewById(R.id.networkUnusablePopup);
            if (unusable != null) {
                missingId = R.id.networkOverusedPopup;
                View overused = view.findViewById(R.id.networkOverusedPopup);
                if (overused != null) {
                    missingId = R.id.modalInteractiveCardView;
                    ModalInteractiveCardView modal = view.findViewById(R.id.modalInteractiveCardView);
                    if (modal != null) {
                        // The layout's root must be a ConstraintLayout for this cast to succeed.
                        return new ScreenBinding((ConstraintLayout) view, navigationView, ConnectionHolder.bind(unusable),
                                PopupViews.bind(overused), modal);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
