/*
 * Runs submitted tasks one at a time, in submission order, on a single background thread shared by
 * all callers that use the lazily created getInstance.
 */
package app.voice.agora;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskRunner {
    /**
     * Static, so every TaskRunner instance shares this one worker thread.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskRunner instance;

    public void execute(Runnable r) {
        executor.execute(r);
    }

    public static TaskRunner getInstance() {
        if (instance == null) {
            synchronized (TaskRunner.class) {
                if (instance == null) {
                    instance = new TaskRunner();
                }
            }
        }
        return instance;
    }

}
