/*
 * Runs task callbacks on a given Executor. The constructor chosen fixes mode and delegate, and
 * onComplete switches on mode to decide whether to post a runnable for the finished task. Modes 0
 * to 3 wrap a listener and get a private lock object. Mode 4 keeps a continuation in lock and a
 * TaskSource in delegate, and release, signal and signalFailure push a result, a cancellation or
 * an exception into that TaskSource.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorForwarder implements CompletionListener, SuccessListener, CancelListener, FailureListener {

    // Selects which kind of listener this forwarder wraps.
    public final int mode;
    public final Executor executor;
    public final Object lock;
    public final Object delegate;

    public ExecutorForwarder(Executor executor, TaskCompleteListener completeListener) {
        this.mode = 1;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = completeListener;
    }

    public ExecutorForwarder(Executor executor, SuccessListener successListener) {
        this.mode = 3;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = successListener;
    }

    public ExecutorForwarder(Executor executor, CancelListener cancelListener) {
        this.mode = 2;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = cancelListener;
    }

    public ExecutorForwarder(Executor executor, FailureListener failureListener) {
        this.mode = 0;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = failureListener;
    }

    /**
     * Only instances built here hold a TaskSource in delegate; release, signal and signalFailure
     * cast delegate to TaskSource, so on any other mode they throw ClassCastException.
     */
    public ExecutorForwarder(Executor executor, TaskContinuation continuation, TaskSource task) {
        this.mode = 4;
        this.executor = executor;
        this.lock = continuation;
        this.delegate = task;
    }

    /**
     * Posts a DispatchRunnable with code 22 whatever the task's outcome.
     */
    private final void dispatchComplete(TaskSource task) {
        synchronized (lock) {}
        executor.execute(new DispatchRunnable(22, this, task, false));
    }

    private final void dispatchFailure(TaskSource task) {
        // Posts only for a task that neither succeeded nor was cancelled.
        if (!task.isSuccessful() && !task.canceled) {
            synchronized (lock) {}
            executor.execute(new DispatchRunnable(26, this, task, false));
            return;
        }
    }

    private final void dispatchSuccess(TaskSource task) {
        // Posts only for a successful task; other outcomes are dropped.
        if (task.isSuccessful()) {
            synchronized (lock) {}
            executor.execute(new NotifyTask(2, this, task));
            return;
        }
    }

    // Listener implementations

    @Override
    public final void onComplete(TaskSource task) {
        switch (mode) {
            case 0:
                // In mode 0 only a cancelled task leads to a post.
                if (task.canceled) {
                    synchronized (lock) {}
                    executor.execute(new OwnerRunnable(2, this));
                }
                return;
            case 1:
                dispatchComplete(task);
                return;
            case 2:
                dispatchFailure(task);
                return;
            case 3:
                dispatchSuccess(task);
                return;
            // Mode 4, and any other value, posts a NotifyTask with code 7 without checking the
            // outcome or taking lock.
            default:
                {
                    Executor executor = this.executor;
                    NotifyTask runnable = new NotifyTask(7, this, task);
                    executor.execute(runnable);
                    return;
                }
        }
    }

    @Override
    public void release(Object result) {
        ((TaskSource) delegate).trySetResult(result);
    }

    @Override
    public void signal() {
        ((TaskSource) delegate).trySetCancelled();
    }

    @Override
    public void signalFailure(Exception exception) {
        ((TaskSource) delegate).trySetException(exception);
    }
}
