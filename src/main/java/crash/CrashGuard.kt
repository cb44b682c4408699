package crash

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/** Turns off an object (or class) once it has thrown, so it is not run again. */
object CrashGuard {
    private val crashed = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun isCrashing(owner: Any): Boolean = synchronized(crashed) { owner in crashed }

    @JvmStatic
    fun handle(e: Throwable, owner: Any) {
        synchronized(crashed) { crashed.add(owner) }
        Log.w("CrashGuard", "disabled $owner", e)
    }
}
