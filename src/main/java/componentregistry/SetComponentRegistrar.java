/*
 * Mirrors ConfigComponentRegistrar for SetComponent: create builds one from the scope's
 * SetComponent.Service, and get reads the same SETTINGS_KEY as a long instead of a string.
 */
package componentregistry;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import components.ComponentFactory;
import components.ComponentScope;
import components.RestrictedScope;
import events.EventHandle;
import events.EventRegistry;
import events.EventSource;
import settings.ConfigLoader;

public final class SetComponentRegistrar implements ComponentFactory, EventSource {
    public static final SetComponentRegistrar primary = new SetComponentRegistrar();
    public static final SetComponentRegistrar secondary = new SetComponentRegistrar();

    @Override
    public Object get() {
        EventHandle handle = EventRegistry.handle;
        // Reads the value fresh from the active config on every call and autoboxes the long to
        // Long to fit the Object return type.
        return FirebaseRemoteConfig.getInstance().getLong(ConfigLoader.SETTINGS_KEY);
    }

    @Override
    public Object create(ComponentScope container) {
        // Requires the container to be a RestrictedScope, otherwise the cast throws ClassCastException.
        return new SetComponent(((RestrictedScope) container).get(SetComponent.Service.class));
    }
}
