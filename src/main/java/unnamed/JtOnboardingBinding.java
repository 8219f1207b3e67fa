/*
 * Bundles the wizard's root layout, each step view and a kind number as final fields, each set
 * once by the single constructor and never changed afterwards.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetra.app.ui.jt.HeaderView;
import com.renmetra.app.ui.jt.screen.EnabledView;
import com.renmetra.app.ui.jt.screen.LetsStartView;
import com.renmetra.app.ui.jt.screen.LinkWalletInfoView;
import com.renmetra.app.ui.jt.screen.NoWalletAppView;
import com.renmetra.app.ui.jt.screen.PublicKeyView;
import com.renmetra.app.ui.jt.screen.SecurityView;

/** View binding of fragment_jt_onboarding (merged holder, kind 4): the header and the wizard's step views. */
public final class JtOnboardingBinding {
    public final ConstraintLayout root;
    public final EnabledView enabledView;
    public final HeaderView headerView;
    public final LetsStartView letsStartView;
    public final LinkWalletInfoView linkWalletInfoView;
    public final NoWalletAppView noWalletAppView;
    public final PublicKeyView publicKeyView;
    public final SecurityView securityView;
    public final int kind;

    /**
     * Arguments follow the fields' declaration order with kind last, and each is stored exactly as
     * passed with no null check, so a view given in the wrong slot ends up under the wrong field.
     */
    public JtOnboardingBinding(ConstraintLayout root, EnabledView enabledView, HeaderView headerView,
            LetsStartView letsStartView, LinkWalletInfoView linkWalletInfoView, NoWalletAppView noWalletAppView,
            PublicKeyView publicKeyView, SecurityView securityView, int kind) {
        this.root = root;
        this.enabledView = enabledView;
        this.headerView = headerView;
        this.letsStartView = letsStartView;
        this.linkWalletInfoView = linkWalletInfoView;
        this.noWalletAppView = noWalletAppView;
        this.publicKeyView = publicKeyView;
        this.securityView = securityView;
        this.kind = kind;
    }
}
