package app.collect;

/** What a store is made with: its name. */
public final class StoreOptions {
    private final String name;

    public StoreOptions(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
