package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The milestone request run by CacheTrimmer.trimCache: asks the API for the total traffic of the
 * user id it was built with (no time range), using the token held by the trimmer's session.
 */
public final class TrimWorker implements Function2<ApiService, Continuation<? super Object>, Object> {

    public final String userId;
    public final CacheTrimmer trimmer;
    public final Continuation<Object> completion;

    public TrimWorker(String userId, CacheTrimmer trimmer, Continuation<Object> completion) {
        this.userId = userId;
        this.trimmer = trimmer;
        this.completion = completion;
    }

    @Override
    public final Object invoke(ApiService api, Continuation<? super Object> continuation) {
        return TokenRefreshContinuationKt.tokenRefresh(api, this.userId, this.trimmer, continuation);
    }
}
