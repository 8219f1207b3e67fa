package unnamed;

/** The signed-in payout state: the payout balance and the minimum payout, both in US cents. */
public final class CashoutBalance extends PayoutState {
    public final long cents;
    public final long minCents;

    public CashoutBalance(long cents, long minCents) {
        this.cents = cents;
        this.minCents = minCents;
    }
}
