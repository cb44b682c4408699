/*
 * Binds the activity_text_trans layout, whose root is a FrameLayout rather than a LinearLayout.
 * Inflation goes through either inflate method, and the private constructor resolves eleven child
 * views into final public fields. Four of them are held only as plain View, so their class in the
 * layout may change without touching this binding. The typed ones must match exactly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.trans.ocr.text.R;

/** The view binding of layout/activity_text_trans.xml, as the Android build generates it. */
public final class ActivityTextTransBinding implements ViewBinding {
    private final android.widget.FrameLayout rootView;
    public final android.widget.ImageView back;
    public final android.widget.TextView tvFrom;
    public final android.widget.TextView tvTo;
    public final android.widget.EditText et;
    /**
     * Declared as View, so any view class under this id satisfies the binding.
     */
    public final android.view.View bottomBar;
    public final android.widget.TextView btnTrans;
    public final android.widget.TextView btnTip;
    public final android.view.View groupTips;
    public final android.view.View bgTip;
    public final android.view.View groupTitle;
    public final android.widget.FrameLayout adContainer;

    /**
     * Lookups do not follow field order: groupTitle and adContainer are checked first. When
     * several ids are missing, the exception names one of these two before the rest. Each missing
     * id throws NullPointerException with its resource name.
     */
    private ActivityTextTransBinding(android.widget.FrameLayout root) {
        rootView = root;
        groupTitle = ViewBindings.findChildViewById(root, R.id.groupTitle);
        if (groupTitle == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.groupTitle));
        adContainer = ViewBindings.findChildViewById(root, R.id.adContainer);
        if (adContainer == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.adContainer));
        back = ViewBindings.findChildViewById(root, R.id.back);
        if (back == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.back));
        tvFrom = ViewBindings.findChildViewById(root, R.id.tvFrom);
        if (tvFrom == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvFrom));
        tvTo = ViewBindings.findChildViewById(root, R.id.tvTo);
        if (tvTo == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvTo));
        // The EditText type is enforced by the assignment cast, so another view class under et
        // throws ClassCastException.
        et = ViewBindings.findChildViewById(root, R.id.et);
        if (et == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.et));
        bottomBar = ViewBindings.findChildViewById(root, R.id.bottomBar);
        if (bottomBar == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.bottomBar));
        btnTrans = ViewBindings.findChildViewById(root, R.id.btnTrans);
        if (btnTrans == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.btnTrans));
        btnTip = ViewBindings.findChildViewById(root, R.id.btnTip);
        if (btnTip == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.btnTip));
        groupTips = ViewBindings.findChildViewById(root, R.id.groupTips);
        if (groupTips == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.groupTips));
        bgTip = ViewBindings.findChildViewById(root, R.id.bgTip);
        if (bgTip == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.bgTip));
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityTextTransBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true and parent is null, this throws at addView, after the layout has
     * already been inflated.
     */
    public static ActivityTextTransBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_text_trans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws ClassCastException if the layout's root element is not a FrameLayout.
        return new ActivityTextTransBinding((android.widget.FrameLayout) root);
    }
}
