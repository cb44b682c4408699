package transform

/** Turns a payload into the form its reader takes. */
interface PayloadTransformer {
    fun apply(value: Any?): Any?
}
