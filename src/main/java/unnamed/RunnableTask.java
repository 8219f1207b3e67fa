package unnamed;

/** A task to run. */
public interface RunnableTask extends Runnable {
}
