/*
 * Binds the activity_start layout, whose LinearLayout root holds a single ProgressBar with the id
 * progress. inflate builds the tree, and the private constructor fetches that bar or throws if it
 * is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.trans.ocr.text.R;

/** The view binding of layout/activity_start.xml, as the Android build generates it. */
public final class StartBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.ProgressBar progress;

    private StartBinding(android.widget.LinearLayout root) {
        rootView = root;
        // A view under progress that is not a ProgressBar makes this assignment throw
        // ClassCastException.
        progress = ViewBindings.findChildViewById(root, R.id.progress);
        if (progress == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.progress));
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static StartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the parent only shapes layout params; with true the root is
        // also added through addView.
        View root = inflater.inflate(R.layout.activity_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new StartBinding((android.widget.LinearLayout) root);
    }
}
