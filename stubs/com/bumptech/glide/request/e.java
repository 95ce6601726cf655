// Stand-in for com.bumptech.glide.request.FutureTarget: wraps the real FutureTarget.
package com.bumptech.glide.request;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class e<R> implements Future<R> {
    private final FutureTarget<R> target;

    public e(FutureTarget<R> target) {
        this.target = target;
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return target.cancel(mayInterrupt);
    }

    @Override
    public boolean isCancelled() {
        return target.isCancelled();
    }

    @Override
    public boolean isDone() {
        return target.isDone();
    }

    /** Blocks until decoded; not on the main thread. */
    @Override
    public R get() throws InterruptedException, ExecutionException {
        return target.get();
    }

    @Override
    public R get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return target.get(timeout, unit);
    }
}
