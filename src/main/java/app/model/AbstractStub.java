package app.model;

public abstract class AbstractStub implements MessageBuilderContract {
    @Override
    public final MessageBuilderContract copy() {
        throw null;
    }

    @Override
    public final BuildResult build() {
        throw null;
    }

    @Override
    public final BuildResult buildPartial() {
        throw null;
    }

    @Override
    public final DataValue toData() {
        throw null;
    }

    @Override
    public final Object clone() {
        throw null;
    }

    @Override
    public final void mergeFrom(InputData input) {
        throw null;
    }
}
