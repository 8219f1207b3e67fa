package unnamed;

/**
 * Names of qualified definitions of the main screen's scope.
 */
public enum QualifierKeys {
    NOTIFICATION
}
