package unnamed;

/**
 * Extra type the root module binds its AnalyticsHelper definition under (CallbackLambda id 16).
 */
public interface ContextSource {
}
