/*
 * Serves two roles: as a ComponentFactory it builds a ConfigComponent from the ConfigService found
 * in the given scope, and as an EventSource its get returns the Remote Config string stored under
 * ConfigLoader.SETTINGS_KEY.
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

/**
 * Stateless; both static instances behave the same.
 */
public final class ConfigComponentRegistrar implements ComponentFactory, EventSource {
    public static final ConfigComponentRegistrar primary = new ConfigComponentRegistrar();
    public static final ConfigComponentRegistrar secondary = new ConfigComponentRegistrar();

    @Override
    public Object get() {
        EventHandle handle = EventRegistry.handle;
        // Reads the currently active value on each call; nothing is cached, so a later activation
        // changes the result.
        return FirebaseRemoteConfig.getInstance().getString(ConfigLoader.SETTINGS_KEY);
    }

    @Override
    public Object create(ComponentScope container) {
        // Requires the container to be a RestrictedScope, otherwise the cast throws ClassCastException.
        return new ConfigComponent(((RestrictedScope) container).get(ConfigService.class));
    }
}
