package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Where a payout response goes: the renderer draws both balances (amount and US cents), the
 * callback gets the resulting CashoutBalance.
 */
public class BalanceState {
    public final Renderer renderer;
    public final Function1 callback;

    public BalanceState(Renderer renderer, Function1 callback) {
        this.renderer = renderer;
        this.callback = callback;
    }

    /** Draws the payout balance and the realtime balance. */
    public interface Renderer {
        void render(float amount, Long usdCents, float realtimeAmount, Long realtimeUsdCents);
    }
}
