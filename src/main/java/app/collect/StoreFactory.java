/*
 * Builds a Store from StoreOptions. It draws on the shared ComponentContainer for the Context and
 * SharedSettings, a StoreLoader built from the same context, and the options' name.
 */
package app.collect;

import android.content.Context;

import app.components.ComponentContainer;
import app.components.ComponentFactory;
import app.components.SharedSettings;

public final class StoreFactory extends ComponentFactory {
    @Override
    public final Object create(Object obj) {
        StoreOptions options = (StoreOptions) obj;
        // reading the field makes sure Store's static state is set up first
        Object sentinel = Store.sentinel;
        ComponentContainer container = ComponentContainer.getInstance();
        Context context = ComponentContainer.getInstance().getContext();
        // Fetching the context through the container again returns the same context used for the
        // Store below, so both objects see one Context.
        StoreLoader loader = new StoreLoader(context, options);
        String name = options.getName();
        return new Store(container.getContext(), container.get(SharedSettings.class), loader, name);
    }
}
