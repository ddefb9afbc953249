package app.base;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.hilt.GeneratedComponent;

/**
 * Includes WavesomeAppInjector, the type BaseWavesomeApp casts its component to in onCreate.
 */
public abstract class ServiceEntryPoints implements

        WavesomeAppInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.c_2.a_2,

        GeneratedComponent {
}
