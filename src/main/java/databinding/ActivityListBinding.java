/*
 * Binds the activity_list layout. An inflate method builds the view tree, then the private
 * constructor finds the back image, the RecyclerView rv and the adContainer frame under the root,
 * and throws on the first one that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.trans.ocr.text.R;

/** The view binding of layout/activity_list.xml, as the Android build generates it. */
public final class ActivityListBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.ImageView back;
    public final androidx.recyclerview.widget.RecyclerView rv;
    public final android.widget.FrameLayout adContainer;

    /**
     * Lookups run back, rv, adContainer. A missing id throws NullPointerException with its
     * resource name before any later ids are tried.
     */
    private ActivityListBinding(android.widget.LinearLayout root) {
        rootView = root;
        back = ViewBindings.findChildViewById(root, R.id.back);
        if (back == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.back));
        rv = ViewBindings.findChildViewById(root, R.id.rv);
        if (rv == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.rv));
        adContainer = ViewBindings.findChildViewById(root, R.id.adContainer);
        if (adContainer == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.adContainer));
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent's layout params apply without
        // attaching. The explicit addView below attaches only on request and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityListBinding((android.widget.LinearLayout) root);
    }
}
