/*
 * Runs Runnables on a shared fixed-size pool whose queue orders waiting work by an integer
 * priority, and reports completion through an optional callback. execute wraps the work in a
 * SafeRunnable inside a PriorityFutureTask, records it in tasks under the runnable's toString(),
 * and hands it to the pool. When the work finishes, done() calls the callback on the looper of the
 * thread that called execute, or directly on the pool thread, and then drops the task's entry from
 * tasks. cancel removes the entry and sets a flag that only suppresses the callback.
 */
package asynctask;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * <pre>
 *     name    :   AsyncTaskCenter
 *     description :   异步任务处理类
 * </pre>
 */
public class AsyncTaskCenter {

    private static final String TAG = "AsyncTaskCenter";
    /**
     * Used as both core and maximum pool size, so on an 8-core device at most 8 tasks run at once.
     */
    public static final int processorCount = Runtime.getRuntime().availableProcessors();
    public Map<String, PriorityFutureTask> tasks = new ConcurrentHashMap<>();

    public AsyncTaskCenter() {
        // With core equal to max, the zero keep-alive never retires threads. The priority queue is
        // unbounded, so DiscardPolicy only acts after shutdown, where submissions are dropped
        // silently. Only tasks waiting in the queue are ordered by priority; while fewer than
        // processorCount threads exist, a new task starts at once on a fresh thread.
        executor = new ThreadPoolExecutor(processorCount, processorCount, 0L, TimeUnit.SECONDS,
                new PriorityBlockingQueue<Runnable>(), new PriorityThreadFactory(0),
                new ThreadPoolExecutor.DiscardPolicy());
    }

    public static class InstanceHolder {
        public static AsyncTaskCenter INSTANCE = new AsyncTaskCenter();
    }

    public static AsyncTaskCenter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public ThreadPoolExecutor executor;

    public void execute(Runnable runnable, Callback callBack) {
        // Submits at priority 0.
        execute(0, runnable, callBack);
    }

    public void execute(Runnable runnable) {
        execute(runnable, null);
    }

    public void execute(int priority, Runnable runnable, Callback callback) {
        PriorityFutureTask<?> priorityFutureTask = new PriorityFutureTask<>(priority, runnable,
                callback);
        // A Runnable without its own toString yields its class name plus hash code. Submitting the
        // same object twice therefore replaces the first entry, and cancel then reaches only the
        // later task.
        tasks.put(runnable.toString(), priorityFutureTask);
        // The entry is stored before submission so that a task finishing immediately still finds
        // it for removal in done().
        executor.execute(priorityFutureTask);
    }

    public void cancel(Callable callable) {
        if (callable == null) {
            return;
        }
        PriorityFutureTask futureTask = tasks.remove(callable.toString());
        if (futureTask != null) {
            futureTask.cancel();
        }
    }

    public void cancel(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Removing the entry here means done() later finds nothing of this task's to remove.
        PriorityFutureTask futureTask = tasks.remove(runnable.toString());
        Log.d(TAG, "cancel task " + futureTask);
        if (futureTask != null) {
            futureTask.cancel();
        }
    }

    public static final class PriorityFutureTask<T> extends FutureTask<T> implements Comparable<PriorityFutureTask> {
        public final int priority;
        public final Handler handler;
        public final Callback callback;
        /**
         * Volatile because cancel writes it on the caller's thread while done() reads it on a pool
         * or looper thread.
         */
        public volatile boolean cancelled = false;
        public Runnable runnable;
        public Callable callable;
        public final ResultCallback<T> resultCallback;

        /**
         * Wraps {@code runnable} so that it runs with the given priority and reports to
         * {@code callback} when done, on the calling thread's looper if it has one.
         */
        public PriorityFutureTask(int priority, Runnable runnable, Callback callback) {
            // Passing a null result makes get() return null, and SafeRunnable logs any throwable
            // from the work instead of storing it in the future.
            super(new SafeRunnable(runnable), null);
            this.runnable = runnable;
            this.priority = priority;
            this.callback = callback;
            this.resultCallback = null;
            // The handler is chosen from the thread calling execute, not from the pool thread that
            // later runs done().
            Thread callTread = Thread.currentThread();
            if (callTread == Looper.getMainLooper().getThread()) {
                handler = new Handler(Looper.getMainLooper());
            } else if (callTread instanceof HandlerThread) {
                handler = new Handler(((HandlerThread) callTread).getLooper());
            } else {
                handler = null;
            }
        }

        @Override
        public int compareTo(@NonNull PriorityFutureTask o) {
            // Ascending order: priorities 1 and 5 give -4, so the task with priority 1 leaves the
            // queue first.
            return priority - o.priority;
        }

        public void cancel() {
            // Does not dequeue or interrupt the work; done() just skips the callback when this is
            // set.
            cancelled = true;
        }

        @Override
        public void done() {
            super.done();
            if (callback != null) {
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The flag is read when the looper runs this post, so a cancel that
                            // lands after completion but before the post still suppresses the
                            // callback.
                            if (!cancelled) {
                                PriorityFutureTask.this.callback.onCallback();
                            }
                            // Only this task's own entry is removed, so a later task for the same
                            // runnable stays registered. A null callable returns at once.
                            AsyncTaskCenter.getInstance().tasks.remove(runnable.toString(), PriorityFutureTask.this);
                            AsyncTaskCenter.getInstance().cancel(callable);
                        }
                    });
                } else {
                    if (!cancelled) {
                        PriorityFutureTask.this.callback.onCallback();
                    }
                    // The two-argument remove deletes the key only while it still maps to this
                    // task.
                    AsyncTaskCenter.getInstance().tasks.remove(runnable.toString(), this);
                    AsyncTaskCenter.getInstance().cancel(callable);
                }
            } else if (resultCallback == null) {
                // With no callback of either kind, the entry is not removed here and stays in
                // tasks until cancel is called for that runnable.
                return;
            } else {
                // with result callback get result
                T result = null;
                try {
                    // done() runs only after completion, so get() returns without blocking; on
                    // failure the error is logged and the result stays null.
                    result = get();
                } catch (InterruptedException e) {
                    Log.e(TAG, "priority callable get result interrupt error " + e);
                } catch (ExecutionException e1) {
                    Log.e(TAG, "priority callable get result execute error " + e1);
                }
                if (handler != null) {
                    final T finalResult = result;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!cancelled) {
                                resultCallback.onResult(finalResult);
                            }
                            AsyncTaskCenter.getInstance().cancel(runnable);
                            AsyncTaskCenter.getInstance().cancel(callable);
                        }
                    });
                } else {
                    if (!cancelled) {
                        resultCallback.onResult(result);
                    }
                    AsyncTaskCenter.getInstance().cancel(runnable);
                    AsyncTaskCenter.getInstance().cancel(callable);
                }
            }
        }
    }

    public static class SafeRunnable implements Runnable {

        public Runnable runnable;

        public SafeRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void run() {
            try {
                // A null runnable makes the task a no-op that still completes.
                if (runnable != null) {
                    runnable.run();
                }
            } catch (Throwable e) {
                // Catching Throwable keeps errors from escaping into the pool thread; the full
                // stack trace is logged instead.
                Log.e(TAG, "safe runnable run stackTraceString : " + Log.getStackTraceString(e));
            }
        }
    }

    public interface Callback {
        void onCallback();
    }

    public interface ResultCallback<T> {
        void onResult(T result);
    }

    public static class PriorityThreadFactory implements ThreadFactory {
        public final int priority;
        public final NameProvider nameProvider;

        public PriorityThreadFactory(int priority) {
            this(priority, null);
        }

        public PriorityThreadFactory(int priority, NameProvider nameProvider) {
            this.priority = priority;
            this.nameProvider = nameProvider;
        }

        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            Runnable runnableWrapper = new Runnable() {
                @Override
                public void run() {
                    try {
                        // This runs inside the new thread, so the priority applies to the worker
                        // itself and not to the thread that created it. Failures are ignored so
                        // that the worker still starts.
                        android.os.Process.setThreadPriority(priority);
                    } catch (Throwable throwable) {
                    }
                    runnable.run();
                }
            };
            // The default name uses elapsedRealtime in milliseconds, so two threads created in the
            // same millisecond share a name.
            return new Thread(runnableWrapper, nameProvider != null ? nameProvider.getName()
                    : String.format(Locale.getDefault(), "asyn-task-%d", SystemClock.elapsedRealtime()));
        }
    }

    /**
     * getName is called once for each new pool thread.
     */
    public interface NameProvider {
        String getName();
    }
}
