/*
 * Binds the layout_item layout, a LinearLayout holding tvLanguage and ivSelect. Each inflate call
 * builds a fresh view tree and a fresh binding, so there is one binding per inflated copy.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.trans.ocr.text.R;

/** The view binding of layout/layout_item.xml, as the Android build generates it. */
public final class LayoutItemBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.TextView tvLanguage;
    public final android.widget.ImageView ivSelect;

    /**
     * tvLanguage is resolved before ivSelect, so if both are absent the error names tvLanguage.
     */
    private LayoutItemBinding(android.widget.LinearLayout root) {
        rootView = root;
        tvLanguage = ViewBindings.findChildViewById(root, R.id.tvLanguage);
        if (tvLanguage == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvLanguage));
        ivSelect = ViewBindings.findChildViewById(root, R.id.ivSelect);
        if (ivSelect == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ivSelect));
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is false, the parent still provides layout params during inflation, but
     * the row is returned detached.
     */
    public static LayoutItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutItemBinding((android.widget.LinearLayout) root);
    }
}
