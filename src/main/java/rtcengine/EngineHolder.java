package rtcengine;

import rtc.VoiceEngine;

/** Holds the one VoiceEngine of the process: created by class on first initEngine, destroyed by releaseEngine. */
public final class EngineHolder {
    private static VoiceEngine engine;

    private EngineHolder() {
    }

    public static synchronized void initEngine(Class<? extends VoiceEngine> type) {
        if (engine != null && type.isInstance(engine)) {
            return;
        }
        if (engine != null) {
            engine.destroy();
        }
        try {
            engine = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }

    public static synchronized VoiceEngine getEngine() {
        return engine;
    }

    public static synchronized void releaseEngine() {
        if (engine != null) {
            engine.destroy();
            engine = null;
        }
    }
}
