package n9;

/** The service that the config component is made with. */
public interface j_2 {
}
