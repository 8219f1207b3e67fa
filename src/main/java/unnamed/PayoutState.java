package unnamed;

import com.renmetra.app.api.data.Payout;

/**
 * What the payout button shows: the signed-in user's e-mail, balance and whether the balance
 * reaches the minimum payout. Subclasses (UnitValue for a guest) carry no values.
 */
public class PayoutState {
    public final String email;
    public final Payout.Balance payout;
    public final boolean canPayout;

    public PayoutState(String email, Payout.Balance payout, boolean canPayout) {
        this.email = email;
        this.payout = payout;
        this.canPayout = canPayout;
    }

    protected PayoutState() {
        this(null, null, false);
    }

    public final String getEmail() {
        return this.email;
    }

    public final Payout.Balance getPayout() {
        return this.payout;
    }

    public final boolean getCanPayout() {
        return this.canPayout;
    }
}
