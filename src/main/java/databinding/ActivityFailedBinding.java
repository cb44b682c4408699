/*
 * Looks up the seven child views of the activity_failed layout once, when a binding is built, and
 * keeps them in final fields so callers reach them without repeated searches. Either inflate
 * method inflates the layout, adds it to a parent if asked, and passes the root LinearLayout to
 * the private constructor. The constructor fails on the first id that has no view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.trans.ocr.text.R;

/** The view binding of layout/activity_failed.xml, as the Android build generates it. */
public final class ActivityFailedBinding implements ViewBinding {
    /**
     * The inflated LinearLayout itself; every other field is found beneath it.
     */
    private final android.widget.LinearLayout rootView;
    public final android.widget.ImageView back;
    public final android.widget.ImageView ivTrans;
    public final android.widget.TextView tvTrans;
    public final android.widget.TextView tvTransContent;
    public final android.widget.TextView tryAgain;
    public final android.widget.TextView btnTrans;
    public final android.widget.FrameLayout adContainer;

    /**
     * Private, so bindings come only from the inflate methods below. Views are checked in the
     * order written. The first id with no matching child throws a NullPointerException naming that
     * id's resource, and the later ids are not looked up.
     */
    private ActivityFailedBinding(android.widget.LinearLayout root) {
        rootView = root;
        // findChildViewById searches the root's descendants. The assignment casts its result, so a
        // view of another class under this id throws ClassCastException.
        back = ViewBindings.findChildViewById(root, R.id.back);
        if (back == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.back));
        ivTrans = ViewBindings.findChildViewById(root, R.id.ivTrans);
        if (ivTrans == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ivTrans));
        tvTrans = ViewBindings.findChildViewById(root, R.id.tvTrans);
        if (tvTrans == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvTrans));
        tvTransContent = ViewBindings.findChildViewById(root, R.id.tvTransContent);
        if (tvTransContent == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvTransContent));
        tryAgain = ViewBindings.findChildViewById(root, R.id.tryAgain);
        if (tryAgain == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tryAgain));
        btnTrans = ViewBindings.findChildViewById(root, R.id.btnTrans);
        if (btnTrans == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.btnTrans));
        adContainer = ViewBindings.findChildViewById(root, R.id.adContainer);
        if (adContainer == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.adContainer));
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityFailedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached, so parent only supplies layout params. When
     * attachToParent is true the root is then added with addView, and a null parent throws there.
     */
    public static ActivityFailedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_failed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new ActivityFailedBinding((android.widget.LinearLayout) root);
    }
}
