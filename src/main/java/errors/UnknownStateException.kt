package errors

/** Thrown for a value that matches no known case. */
class UnknownStateException : RuntimeException()
