/*
 * Binds the activity_text_result layout. inflate creates a LinearLayout tree, and the private
 * constructor resolves seven children, from back through adContainer, into final fields. A missing
 * id stops construction with a NullPointerException naming it, and a view of the wrong class fails
 * the assignment cast. A binding that is built successfully therefore has every field non-null and
 * correctly typed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.trans.ocr.text.R;

/** The view binding of layout/activity_text_result.xml, as the Android build generates it. */
public final class TextResultBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.ImageView back;
    /**
     * bgResult is typed only as View, so any view class under that id is accepted.
     */
    public final android.view.View bgResult;
    public final android.widget.TextView titleForm;
    public final android.widget.TextView resultFrom;
    public final android.widget.TextView titleTo;
    public final android.widget.TextView resultTo;
    public final android.widget.FrameLayout adContainer;

    /**
     * Lookup order matches field order. With several ids missing, the error names the earliest of
     * back, bgResult, titleForm, resultFrom, titleTo, resultTo, adContainer.
     */
    private TextResultBinding(android.widget.LinearLayout root) {
        rootView = root;
        back = ViewBindings.findChildViewById(root, R.id.back);
        if (back == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.back));
        bgResult = ViewBindings.findChildViewById(root, R.id.bgResult);
        if (bgResult == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.bgResult));
        titleForm = ViewBindings.findChildViewById(root, R.id.titleForm);
        if (titleForm == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.titleForm));
        resultFrom = ViewBindings.findChildViewById(root, R.id.resultFrom);
        if (resultFrom == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.resultFrom));
        titleTo = ViewBindings.findChildViewById(root, R.id.titleTo);
        if (titleTo == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.titleTo));
        resultTo = ViewBindings.findChildViewById(root, R.id.resultTo);
        if (resultTo == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.resultTo));
        adContainer = ViewBindings.findChildViewById(root, R.id.adContainer);
        if (adContainer == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.adContainer));
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the returned root sits outside any
     * hierarchy until the caller adds it.
     */
    public static TextResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached. Attaching happens below only on request and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_text_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new TextResultBinding((android.widget.LinearLayout) root);
    }
}
