package app.model;

import common.BuilderOption;

/** Builds a message, with the option and the two parts that it is given. */
public final class MessageBuilder {
    public final BuilderOption option;
    public final android.support.v4.media.a_2 first;
    public final android.support.v4.media.c_2 second;

    public MessageBuilder(BuilderOption option, android.support.v4.media.a_2 first, android.support.v4.media.c_2 second) {
        this.option = option;
        this.first = first;
        this.second = second;
    }
}
