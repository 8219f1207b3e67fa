package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * shouldHandle of AccountViewModel's requests (kind 0: the first, kind 1: the second): frees the
 * request and leaves the error to CouponService's usual message (returns false).
 */
public final class RequestErrorHandler implements Function2 {
    public final AccountViewModel viewModel;
    public final int kind;

    public RequestErrorHandler(AccountViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object code, Object errorResponse) {
        if (this.kind == 0) {
            this.viewModel.firstRequestRunning = false;
        } else {
            this.viewModel.secondRequestRunning = false;
        }
        return Boolean.FALSE;
    }
}
