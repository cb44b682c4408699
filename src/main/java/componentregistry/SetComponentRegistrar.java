package componentregistry;

import components.ComponentFactory;
import components.ComponentScope;
import components.RestrictedScope;
import events.EventHandle;
import events.EventRegistry;
import events.EventSource;
import m9.d_2;
import remoteconfig.RemoteConfig;

/**
 * Stateless; the two static instances behave identically and carry no per-instance data.
 */
public final class SetComponentRegistrar implements ComponentFactory, EventSource {
    public static final SetComponentRegistrar primary = new SetComponentRegistrar();
    public static final SetComponentRegistrar secondary = new SetComponentRegistrar();

    @Override
    public Object get() {
        EventHandle handle = EventRegistry.handle;
        return RemoteConfig.instance.settings().intValue();
    }

    @Override
    public Object create(ComponentScope container) {
        // Requires the container to be a RestrictedScope, otherwise the cast throws ClassCastException.
        return new d_2(((RestrictedScope) container).get(d_2.a_2.class));
    }
}
