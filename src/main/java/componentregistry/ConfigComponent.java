package componentregistry;

/** The config component: holds the service it was made with. */
public final class ConfigComponent {
    public final Object service;

    public ConfigComponent(Object service) {
        this.service = service;
    }
}
