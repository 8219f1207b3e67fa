package unnamed;

/**
 * Extra type the root module binds its Timeouts factory under.
 */
public interface SharingSource {
}
