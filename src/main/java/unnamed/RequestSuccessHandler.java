package unnamed;

import com.renmetra.app.api.data.Login;
import com.renmetra.app.api.data.response.BaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Success callback of AccountViewModel's requests (kind 1: the first, kind 2: the second): frees
 * the request, keeps the session token the reply carries and tells the screen (LambdaDispatcher
 * kind 17) while its view exists.
 */
public final class RequestSuccessHandler implements Function1 {
    public final AccountViewModel viewModel;
    public final int kind;

    public RequestSuccessHandler(AccountViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        AccountViewModel viewModel = this.viewModel;
        if (this.kind == 1) {
            viewModel.firstRequestRunning = false;
        } else {
            viewModel.secondRequestRunning = false;
        }
        Object data = result instanceof BaseResponse ? ((BaseResponse) result).getData() : null;
        if (data instanceof Login.Response) {
            viewModel.scope.session.setToken(((Login.Response) data).getToken());
        }
        StringFormatter.send(viewModel, new LambdaDispatcher(17));
        return Unit.INSTANCE;
    }
}
