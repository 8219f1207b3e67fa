package unnamed;

import com.renmetra.app.api.data.response.ErrorResponse;

import kotlin.jvm.functions.Function2;

/**
 * Error hook for background requests (kind 12: the traffic milestone check): every HTTP error is
 * taken as handled, so no message is shown for a request the user did not start.
 */
public final class ErrorCallback implements Function2<Integer, ErrorResponse, Boolean> {

    public final int kind;

    public ErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(Integer code, ErrorResponse error) {
        return Boolean.TRUE;
    }
}
