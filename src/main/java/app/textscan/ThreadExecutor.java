package app.textscan;

import java.util.concurrent.Executor;

/**
 * The executor the recognizer's listeners run on: hands each task to the executor it wraps (the
 * main thread's).
 */
public final class ThreadExecutor implements Executor {
    private final Executor executor;

    public ThreadExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        // The executor has no thread of its own; each task runs wherever the wrapped executor runs
        // it.
        executor.execute(command);
    }
}
