/*
 * Supplies four shared executors so that callers can send disk work, network work, compression
 * work and UI updates to separate threads. Disk and network each run on their own single
 * background thread, so tasks of the same kind run one at a time in submission order. Compression
 * uses a pool that grows as needed, and main-thread tasks are posted to the UI looper. getInstance
 * returns one process-wide set, while each constructor call builds a new, independent set.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;

import j.o0_2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    public final Executor diskIO;
    public final Executor networkIO;
    public final Executor mainThread;
    public final Executor compressExecutor;

    public AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread, Executor compressThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
        this.compressExecutor = compressThread;
    }

    public AppExecutors() {
        this(new DiskIOExecutor(), new NetworkIOExecutor(), new MainThreadExecutor(), new CompressExecutor());
    }


    public static AppExecutors getInstance() {
        return SingletonHolder.instance;
    }

    public Executor getCompressExecutor() {
        return compressExecutor;
    }

    public Executor getDiskIO() {
        return diskIO;
    }

    public Executor getMainThread() {
        return mainThread;
    }

    public Executor getNetworkIO() {
        return networkIO;
    }

    public static class DiskIOExecutor implements Executor {
        public final Executor executor = Executors.newSingleThreadExecutor();

        @Override
        public void execute(@o0_2 Runnable command) {
            executor.execute(command);
        }
    }

    public static class NetworkIOExecutor implements Executor {
        public final Executor executor = Executors.newSingleThreadExecutor();

        @Override
        public void execute(@o0_2 Runnable command) {
            executor.execute(command);
        }
    }

    public static class MainThreadExecutor implements Executor {
        /**
         * post only queues the task and returns, so even a call made on the main thread runs the
         * command later, after the current message finishes.
         */
        public Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@o0_2 Runnable command) {
            handler.post(command);
        }
    }

    public static class CompressExecutor implements Executor {
        public final Executor executor = Executors.newCachedThreadPool();

        @Override
        public void execute(@o0_2 Runnable command) {
            executor.execute(command);
        }
    }

    public static class SingletonHolder {
        /**
         * Created on first access of this holder class; class initialization runs once per class
         * loader, so concurrent first calls to getInstance get the same object.
         */
        public static AppExecutors instance = new AppExecutors();
    }
}
