package m9;

/** The set component: holds the service it was made with. */
public final class d_2 {
    public final Object service;

    public d_2(Object service) {
        this.service = service;
    }

    /** The service that the set component is made with. */
    public interface a_2 {
    }
}
