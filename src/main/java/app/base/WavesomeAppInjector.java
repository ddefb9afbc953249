package app.base;

/**
 * Injects the application; BaseWavesomeApp casts its component to this type in onCreate.
 */
public interface WavesomeAppInjector {
    void injectWavesomeApp();
}
