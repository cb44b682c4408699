/*
 * Binds the activity_main layout. One of the inflate methods creates the tree, and the private
 * constructor fetches two text views and a frame container from under the root, failing as soon as
 * any id is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.trans.ocr.text.R;

/** The view binding of layout/activity_main.xml, as the Android build generates it. */
public final class ActivityMainBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.TextView btnText;
    public final android.widget.TextView btnOcr;
    /**
     * Typed as FrameLayout, so the layout must declare this id on a FrameLayout or a subclass of
     * it, or construction throws ClassCastException.
     */
    public final android.widget.FrameLayout container;

    private ActivityMainBinding(android.widget.LinearLayout root) {
        rootView = root;
        btnText = ViewBindings.findChildViewById(root, R.id.btnText);
        if (btnText == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.btnText));
        btnOcr = ViewBindings.findChildViewById(root, R.id.btnOcr);
        if (btnOcr == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.btnOcr));
        container = ViewBindings.findChildViewById(root, R.id.container);
        if (container == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.container));
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent and false means the root gets no parent-derived layout params and is
     * not attached anywhere.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast to LinearLayout matches getRoot's narrowed return type.
        return new ActivityMainBinding((android.widget.LinearLayout) root);
    }
}
