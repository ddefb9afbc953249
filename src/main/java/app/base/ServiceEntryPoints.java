/*
 * Joins WavesomeAppInjector, which BaseWavesomeApp casts its component to, with the fragment
 * context fix flag, the activity-retained builder entry point and the singleton component into one
 * abstract type.
 */
package app.base;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceEntryPoints implements

        WavesomeAppInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.components.SingletonComponent,

        GeneratedComponent {
}
