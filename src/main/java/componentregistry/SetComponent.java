package componentregistry;

/** The set component: holds the service it was made with. */
public final class SetComponent {
    public final Object service;

    public SetComponent(Object service) {
        this.service = service;
    }

    /** The service that the set component is made with. */
    public interface Service {
    }
}
