/*
 * Supplies the view of a DialogFragment built from dialog_settings. It wires the dialog's two
 * buttons to listeners that each receive this fragment and the value 1.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ocr.ui.FailureBackClickListener
import app.ocr.ui.FailureSettingsClickListener
import com.ixletra.trans.ocr.text.R

/** Asks for the camera permission: settings opens the app's system settings, cancel closes. */
class SettingsFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_settings, container, false)
        // The !! throws NullPointerException when the layout has no view under settings or cancel,
        // so both ids are required.
        view.findViewById<View>(R.id.settings)!!.setOnClickListener(FailureSettingsClickListener(this, 1))
        view.findViewById<View>(R.id.cancel)!!.setOnClickListener(FailureBackClickListener(this, 1))
        return view
    }
}
