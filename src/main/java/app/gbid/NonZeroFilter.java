package app.gbid;

public final class NonZeroFilter implements IntFilter {

    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final NonZeroFilter instance = new NonZeroFilter();

    // Accepts a value only when its mapped code is non-zero.
    @Override
    public final boolean accepts(int value) {
        return NumberCodes.forNumber(value) != 0;
    }
}
