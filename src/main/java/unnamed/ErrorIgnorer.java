package unnamed;

import com.renmetra.app.api.data.response.ErrorResponse;

import kotlin.jvm.functions.Function2;

/**
 * Error hook for CouponService.launch that claims every HTTP error, so a failed side request
 * (e.g. the dashboard's achievements) shows no message.
 */
public final class ErrorIgnorer implements Function2<Integer, ErrorResponse, Boolean> {
    public final int id;

    public ErrorIgnorer(int id) {
        this.id = id;
    }

    @Override
    public Boolean invoke(Integer code, ErrorResponse error) {
        return Boolean.TRUE;
    }
}
