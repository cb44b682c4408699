package threading

/** Whether a thread's stack can still be read and reported. */
object ThreadChecker {
    @JvmStatic
    fun isSafe(thread: Thread): Boolean = thread.isAlive
}
