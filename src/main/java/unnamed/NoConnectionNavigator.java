package unnamed;

/**
 * The no-connection screen as its view model sees it. The view model's recovery lambda casts it
 * back to NoConnectionActivity and finishes it.
 */
public interface NoConnectionNavigator {
}
