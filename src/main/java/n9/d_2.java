package n9;

/** The config component: holds the service it was made with. */
public final class d_2 {
    public final Object service;

    public d_2(Object service) {
        this.service = service;
    }
}
