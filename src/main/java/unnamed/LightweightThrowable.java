package unnamed;

/**
 * A throwable whose kind can skip stack-trace capture.
 */
public final class LightweightThrowable extends Throwable {

  public final int kind;

  public LightweightThrowable(String message, int kind) {
    super(message);
    this.kind = kind;
  }

  @Override
  public Throwable fillInStackTrace() {
    // Kinds 0 and 1 return without recording a stack trace, which makes creating them cheaper.
    // Other kinds capture the trace as usual.
    switch (this.kind) {
      case 0: {
        synchronized (this) {
          Throwable self = this;
          return self;
        }
      }
      case 1: {
        synchronized (this) {
          Throwable self = this;
          return self;
        }
      }
      default: {
        return super.fillInStackTrace();
      }
    }
  }
}
