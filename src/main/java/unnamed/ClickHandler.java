/*
 * Handles clicks for three unrelated screens through one listener class, where kind picks the
 * branch and owner and data are cast to the types that branch needs. A handler built with a kind
 * whose owner or data types don't match fails with ClassCastException on the first click, not when
 * it is built. The sign-in branch reads the form and passes it to the login handler, and the
 * coupon branch resets its input. The device branch moves the tab highlight, recolours the tabs,
 * shows that tab's devices and asks for more of them.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.renmetra.app.ui.login.CouponView;
import com.renmetra.app.ui.view.devices.DeviceListView;

import java.util.Iterator;
import java.util.Map;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;

    public ClickHandler(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // 0: email sign-in, 1: clear the coupon input, otherwise: device tab selection.
        switch (kind) {
            case 0:
                // onSubmit runs before the fields are read, so anything it does to the form comes
                // before the values are captured for login.
                EmailAuthController controller = (EmailAuthController) owner;
                EmailAuthBinding binding = (EmailAuthBinding) data;
                controller.onSubmit();
                String username = binding.usernameInput.getText().toString();
                // A text layout can return null for its edit text, and the check makes that fail
                // here rather than when the password is read.
                EditText passwordInput = binding.passwordLayout.getEditText();
                Checks.checkNotNull(passwordInput);
                String password = passwordInput.getText().toString();
                String coupon = binding.couponView.getCoupon();
                LoginHandler logic = (LoginHandler) controller.loginHandler;
                logic.login(username, password, coupon);
                break;
            case 1:
                CouponBinding couponBinding = (CouponBinding) owner;
                CouponView couponView = (CouponView) data;
                EditText editText = (EditText) couponBinding.couponEditText;
                // The text is cleared before showInput so the input appears empty.
                editText.getText().clear();
                couponView.showInput();
                break;
            default:
                DeviceListView deviceListView = (DeviceListView) owner;
                DeviceCategory tab = (DeviceCategory) data;
                Map deviceCounts = (Map) deviceListView.deviceCounts;
                AuthResetHolder authResetHolder = deviceListView.binding;
                // Clicking the tab that is already selected does nothing, which avoids re-running
                // the layout change and a duplicate load request.
                if (tab != deviceListView.selectedTab) {
                    deviceListView.selectedTab = tab;
                    TextView newSelectedTabView = (TextView) ((Map) deviceListView.tabViews).get(tab);
                    Checks.checkNotNull(newSelectedTabView);
                    ConstraintLayout selectionIndicator = (ConstraintLayout) authResetHolder.tabsLayout;
                    View indicator = (View) authResetHolder.tabHighlight;
                    ConstraintSet cs = new ConstraintSet();
                    cs.clone(selectionIndicator);
                    // Constraint sides 6 and 7 are ConstraintSet START and END, so the highlight's
                    // start and end are pinned to those of the new tab and it spans that tab's
                    // width.
                    cs.connect(indicator.getId(), 6, newSelectedTabView.getId(), 6);
                    cs.connect(indicator.getId(), 7, newSelectedTabView.getId(), 7);
                    cs.applyTo(selectionIndicator);
                    // Every tab is reset to the normal colour first, then the new tab gets the
                    // highlight colour, so the previous tab loses its highlight.
                    Iterator iterator = ((Map) deviceListView.tabViews).values().iterator();
                    while (iterator.hasNext()) {
                        ((TextView) iterator.next()).setTextColor(deviceListView.textColor);
                    }
                    newSelectedTabView.setTextColor(deviceListView.highlightColor);
                    DeviceAdapter adapter = deviceListView.devicesAdapter;
                    // The map must hold an entry for every tab that can be clicked, and a missing
                    // one fails the null check before the adapter is touched.
                    Object obj = deviceCounts.get(tab);
                    Checks.checkNotNull(obj);
                    int current = ((DeviceCount) obj).count;
                    Object obj2 = deviceCounts.get(tab);
                    Checks.checkNotNull(obj2);
                    adapter.submitDevices(current, ((DeviceCount) obj2).devices);
                    // Ordinal 0 asks for more active devices and ordinal 1 for more removed ones;
                    // any further tab value reaches the throw.
                    int ordinal = deviceListView.selectedTab.ordinal();
                    if (ordinal == 0) {
                        deviceListView.onLoadMoreActiveDevices.invoke();
                    } else {
                        if (ordinal != 1) {
                            throw new IllegalBranchException();
                        }
                        deviceListView.onLoadMoreRemovedDevices.invoke();
                    }
                }
                break;
        }
    }
}
