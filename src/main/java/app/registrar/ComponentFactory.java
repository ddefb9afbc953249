/*
 * Supplies one of two Firebase components from a dependency container, chosen by the kind fixed at
 * construction.
 */
package app.registrar;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import h9.e_2;
import h9.t_2;

public final class ComponentFactory implements e_2 {
    // 0 creates the transport component, any other value the remote config component
    public final int kind;

    public ComponentFactory(int i) {
        this.kind = i;
    }

    @Override // h9.e_2
    public final Object a(t_2 container) {
        // Any kind other than 0 falls to the default branch, so kinds 1 and 7, for example, both
        // build the remote config component.
        switch (this.kind) {
            case 0:
                return TransportRegistrar.a(container);
            default:
                return RemoteConfigRegistrar.a(container);
        }
    }
}
