package app.model;

import common.BuilderOption;

/** Builds a message, with the option and the two parts that it is given. */
public final class MessageBuilder {
    public final BuilderOption option;
    public final MessageFirstPart first;
    public final MessageSecondPart second;

    public MessageBuilder(BuilderOption option, MessageFirstPart first, MessageSecondPart second) {
        this.option = option;
        this.first = first;
        this.second = second;
    }
}
