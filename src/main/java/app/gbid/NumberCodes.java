package app.gbid;

/** The known number codes: 1 to 3 stand for themselves, any other number for none (0). */
public final class NumberCodes {
    public static int forNumber(int value) {
        return value >= 1 && value <= 3 ? value : 0;
    }
}
