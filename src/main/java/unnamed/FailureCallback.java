package unnamed;

import com.renmetra.app.api.data.response.ErrorResponse;

import kotlin.jvm.functions.Function2;

/**
 * Error handlers for CouponService.launch. Kind 0 (e-mail confirmation): the confirmation failed,
 * so the screen moves on to the dashboard as it does after a success (CallbackLambda 28); the
 * error is not taken as handled (false), so its message is still shown.
 */
public final class FailureCallback implements Function2<Integer, ErrorResponse, Boolean> {
    public final int kind;
    public final ObservableSource source;

    public FailureCallback(int kind, ObservableSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Boolean invoke(Integer code, ErrorResponse error) {
        StringFormatter.subscribe(this.source, new DispatchLambda3(28));
        return Boolean.FALSE;
    }
}
