package app.ads.nativead

import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

/** The ad rules read from the app's settings: one rule per key of their JSON object. */
object RuleStore {
    private val rules = CopyOnWriteArraySet<String>()

    @JvmField
    val parser = Parser()

    @JvmStatic
    fun getRules(): Set<String> = rules

    class Parser {
        fun parse(json: JSONObject) {
            json.keys().forEach { rules.add(it) }
        }
    }
}
