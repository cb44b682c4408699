/*
 * Holds app-wide helpers: a class that serves as an event source, toggle listener and component
 * factory, plus static utilities. The utilities cover network checks, view tags, blocking future
 * reads, directory creation, ASCII case handling and 16-byte block operations. Instances work only
 * through callbacks: value reads an integer from Firebase Remote Config, onToggle sets a shared
 * flag, and createComponent builds a ScanViewModel from two resolved repositories. The companion
 * functions keep no state between calls; ensureDirectory is synchronized, so concurrent callers
 * run it one at a time.
 */
package util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixletra.trans.ocr.text.R
import com.ixletra.trans.ocr.text.app.App
import component.ComponentFactory
import component.ComponentHook
import component.ComponentScope
import sdk.AppContext
import events.EventHandle
import events.EventRegistry
import events.EventSource
import settings.ConfigLoader
import app.error.CoreListener
import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

class AppUtils : CoreListener.Callback, EventSource, ComponentHook {

    override fun value(): Int {
        val handle: EventHandle = EventRegistry.handle
        // The Remote Config long is narrowed to Int, which keeps only its low 32 bits.
        return FirebaseRemoteConfig.getInstance().getLong(ConfigLoader.SETTINGS_KEY).toInt()
    }

    override fun onToggle(enabled: Boolean) {
        // Only enabling writes the flag; a disabled toggle leaves it as it was.
        if (enabled) {
            AppContext.featureEnabled = true
        }
    }

    override fun createComponent(c: ComponentFactory): Any {
        // The factory must be a ComponentScope; any other implementation throws ClassCastException
        // here.
        val scope = c as ComponentScope
        return ScanViewModel(
            scope.resolve(TranslateRepository::class.java),
            scope.resolve(SettingsRepository::class.java)
        )
    }

    companion object {
        @JvmField
        val primary = AppUtils()
        @JvmField
        val secondary = AppUtils()
        @JvmField
        val tertiary = AppUtils()

        @JvmStatic
        fun isNetworkUsable(): Boolean {
            val connectivityManager = App.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            // True only for a validated network; with no active network the capabilities are null,
            // so the result is false.
            return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
        }

        @JvmStatic
        fun setViewModelStoreOwner(view: View, owner: ViewModelStoreOwner) {
            view.setTag(R.id.view_tree_view_model_store_owner, owner)
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUninterruptibly(future: Future<*>): Any? {
            // Blocks until the future completes, calling get again after each interrupt;
            // ExecutionException and cancellation still propagate.
            var interrupted = false
            return try {
                while (true) {
                    try {
                        return future.get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                // Restores the interrupt status that the loop swallowed, so the caller can still
                // see it.
                if (interrupted) Thread.currentThread().interrupt()
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        @Synchronized
        fun ensureDirectory(dir: File) {
            // An existing plain file at this path is an error; it is not replaced.
            if (dir.exists()) {
                if (!dir.isDirectory) throw IOException("$dir exists, but is not a directory")
            } else {
                // mkdirs also creates missing parents, and a false result from it becomes an
                // IOException.
                if (!dir.mkdirs()) throw IOException("Can not create directory $dir")
            }
        }

        @JvmStatic
        fun toLowerAscii(string: String): String {
            // Returns the same instance when no uppercase ASCII letter occurs, and copies the
            // string only once the first one is found.
            for (index in string.indices) {
                val c = string[index]
                if (c in 'A'..'Z') {
                    val charArray = string.toCharArray()
                    for (j in index until charArray.size) {
                        val ch = charArray[j]
                        // Xor with 0x20 flips the case bit, e.g. 'A' (65) becomes 'a' (97);
                        // characters outside A-Z, including non-ASCII, stay unchanged.
                        if (ch in 'A'..'Z') charArray[j] = ch.code.xor(' '.code).toChar()
                    }
                    return String(charArray)
                }
            }
            return string
        }

        @JvmStatic
        fun toUpperAscii(string: String): String {
            for (index in string.indices) {
                val c = string[index]
                // Mirrors toLowerAscii: the first lowercase letter triggers one copy, and xor with
                // 0x20 turns 'a' (97) into 'A' (65).
                if (c in 'a'..'z') {
                    val charArray = string.toCharArray()
                    for (j in index until charArray.size) {
                        val ch = charArray[j]
                        if (ch in 'a'..'z') charArray[j] = ch.code.xor(' '.code).toChar()
                    }
                    return String(charArray)
                }
            }
            return string
        }

        private const val BLOCK_SIZE = 16

        @JvmStatic
        fun padToBlock(bs: ByteArray): ByteArray {
            val remaining = bs.size
            // Accepts 0 to 15 bytes and always returns exactly 16.
            if (remaining >= BLOCK_SIZE) throw IllegalArgumentException("x must be smaller than a block.")
            val result = bs.copyOf(BLOCK_SIZE)
            // Puts 0x80 right after the data and leaves the rest zero, e.g. 5 bytes in gives data
            // at 0-4, 0x80 at 5 and zeros at 6-15.
            result[remaining] = 0x80.toByte()
            return result
        }

        @JvmStatic
        fun doubleBlock(bs: ByteArray): ByteArray {
            // Treats the 16 bytes as one big-endian value and shifts it left by one bit.
            if (bs.size != BLOCK_SIZE) throw IllegalArgumentException("value must be a block.")
            val result = ByteArray(BLOCK_SIZE)
            for (i in 0 until (BLOCK_SIZE)) {
                // Adding a byte to itself shifts it left, and the mask drops the bit pushed out;
                // the next line carries in the top bit of the following byte.
                result[i] = ((bs[i] + bs[i]) and 0xfe).toByte()
                if (i < BLOCK_SIZE - 1) result[i] = (result[i].toInt() or ((bs[i + 1].toInt() shr 7) and 0x01)).toByte()
            }
            // bs[0] shr 7 is -1 when the top bit is set, through sign extension, and 0 otherwise,
            // so 0x87 is xored into the last byte only when a bit left the top.
            result[BLOCK_SIZE - 1] = (result[BLOCK_SIZE - 1].toInt() xor (0x87 and (bs[0].toInt() shr 7))).toByte()
            return result
        }

        @JvmStatic
        fun equalsIgnoreCase(a: CharSequence, b: CharSequence): Boolean {
            val length = a.length
            // Identical references match without a scan.
            if (a === b) return true
            if (length == b.length) {
                for (i in 0 until length) {
                    val chA = a[i]
                    val chB = b[i]
                    if (chA != chB) {
                        // Only ASCII letters may differ, and only in case
                        val c = ((chA.code or 0x20) - 97).toChar()
                        if (c >= '\u001a' || c != ((chB.code or 0x20) - 97).toChar()) return false
                    }
                }
                return true
            } else {
                return false
            }
        }
    }
}
