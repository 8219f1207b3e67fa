package unnamed;

/**
 * Carries only a message, passed unchanged to the superclass.
 */
public final class ParseFailure extends gy1 {
  /**
   * Create an instance with an error message.
   *
   * @param message error message
   */
  public ParseFailure(String message) {
    super(message);
  }

}
