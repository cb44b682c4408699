package app.model;

public final class ProtoMessage extends MessageBase implements MessageType {
    private int flags;
    private float valueOne;
    private float valueTwo;
    private float valueThree;
    private float valueFour;
    private float valueFive;
    private long timestamp;

    private static final ProtoMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefault(ProtoMessage.class, defaultInstance);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the operation codes requested by MessageBase.
    @Override
    public final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                ProtoMessage defaultInstance = DEFAULT_INSTANCE;

                return new SchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new ProtoMessage();
            case 4:
                return new MessageBuilder(null, null, null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
