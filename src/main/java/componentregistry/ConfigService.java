package componentregistry;

/** The service that the config component is made with. */
public interface ConfigService {
}
