package app.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A message: answers the operations asked of it by number, and registers its default instance. */
public abstract class MessageBase {
    public static final Map<Class<?>, MessageBase> defaults = new ConcurrentHashMap<>();

    public static void registerDefault(Class<?> type, MessageBase instance) {
        defaults.put(type, instance);
    }

    public abstract Object dispatch(int operation, Object argument);
}
