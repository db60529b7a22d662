/*
 * Process-wide pool that runs tasks in priority order and can hold back queued tasks while paused.
 * Each task is wrapped in PriorityRunnable so that the PriorityBlockingQueue can order it.
 * beforeExecute parks workers on a condition while isPause is set, and resume() wakes them.
 * Callable tasks do their work on a pool thread and deliver onPrepare and onCompleted to the main
 * thread through handler.
 */
package com.braterex.app.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class ThreadPool {
    private static ThreadPool instance;
    private final ThreadPoolExecutor executor;
    private final Handler handler;
    private final AtomicLong seq;
    private final int cpuCount;
    private final int corePoolSize;
    private final int maxPoolSize;
    private final long keepAliveTime = 30;
    private final TimeUnit unit = TimeUnit.SECONDS;
    private final ThreadFactory threadFactory;
    private final ReentrantLock lock;
    private final Condition condition;
    private boolean isPause;
    private final PriorityBlockingQueue<Runnable> priorityBlockingQueue;

    private ThreadPool() {
        handler = new Handler(Looper.getMainLooper());
        seq = new AtomicLong();
        cpuCount = Runtime.getRuntime().availableProcessors();
        // Example: with 4 processors the core size is 5 and the maximum is 11. Because the
        // priority queue is unbounded, the executor never creates threads beyond the core size.
        corePoolSize = cpuCount + 1;
        maxPoolSize = corePoolSize * 2 + 1;
        // Names threads executor-0, executor-1 and so on from a shared counter.
        threadFactory = r -> {
            Thread thread = new Thread(r);
            thread.setName("executor-" + seq.getAndIncrement());
            return thread;
        };
        lock = new ReentrantLock();
        condition = lock.newCondition();
        isPause = false;

        // Only tasks that wait in this queue are ordered; a task that arrives while fewer than
        // corePoolSize threads exist starts on a new thread at once.
        priorityBlockingQueue = new PriorityBlockingQueue<>();

        executor = new ThreadPoolExecutor(corePoolSize,
                maxPoolSize,
                keepAliveTime,
                unit,
                priorityBlockingQueue,
                threadFactory
        ) {
            @Override
            protected void beforeExecute(Thread t, Runnable r) {
                super.beforeExecute(t, r);
                // While paused, each worker blocks here before running its next task until
                // resume() signals. Tasks already running are not interrupted. The flag is read
                // under the lock that resume() signals under, so no signal is missed.
                lock.lock();
                try {
                    while (isPause) {
                        condition.await();
                    }
                } catch (InterruptedException e) {
                    // An interrupt ends the wait, and the task then runs even though the pool is
                    // still paused.
                    e.printStackTrace();
                } finally {
                    lock.unlock();
                }
            }
        };
    }

    public void execute(int priority, Runnable runnable) {
        executor.execute(new PriorityRunnable(priority, runnable));
    }

    public <T> void execute(int priority, Callable<T> callable) {
        executor.execute(new PriorityRunnable(priority, callable));
    }

    public synchronized void pause() {
        isPause = true;
    }

    public synchronized void resume() {
        isPause = false;
        lock.lock();
        try {
            condition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Anything passed straight to this executor that ends up queued must be a PriorityRunnable,
     * since the queue orders elements with compareTo.
     */
    public Executor getExecutor() {
        return executor;
    }

    /**
     * Created lazily on the first call.
     */
    public static ThreadPool getInstance() {
        if (instance == null) {
            instance = new ThreadPool();
        }
        return instance;
    }

    static class PriorityRunnable implements Runnable, Comparable<PriorityRunnable> {

        private final int priority;
        private final Runnable runnable;

        public PriorityRunnable(int priority, Runnable runnable) {
            this.priority = priority;
            this.runnable = runnable;
        }

        @Override
        public int compareTo(PriorityRunnable another) {
            // The reversed order puts higher numbers first: for priorities 10 and 1, compare(1,
            // 10) is negative, so 10 leaves the queue before 1.
            return Integer.compare(another.priority, this.priority);
            // 算法如下：
            // if instance < anothor    return > 0
            // if instance > anothor    return < 0
            // if instance == anothor   return = 0
        }

        @Override
        public void run() {
            this.runnable.run();
        }
    }

    /**
     * An inner class, so it uses the pool's main-thread handler. onPrepare is only posted, so it
     * may run after onBackground has started; onCompleted gets the returned value once
     * onBackground finishes.
     */
    abstract class Callable<T> implements Runnable {
        @Override
        public void run() {
            handler.post(this::onPrepare);

            final T t = onBackground();

            handler.post(() -> onCompleted(t));
        }

        public void onPrepare() {
        }

        abstract void onCompleted(T result);

        abstract T onBackground();
    }

}
