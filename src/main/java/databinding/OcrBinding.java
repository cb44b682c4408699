/*
 * Binds the activity_ocr layout under a FrameLayout root, pairing a CameraX PreviewView with an
 * ImageView and several grouped controls. inflate creates the view tree, and the private
 * constructor resolves fourteen children in declaration order, throwing for the first id that has
 * no view. Five of them are held as plain View, so their class in the layout is free. The camera
 * preview, the images and the text views are cast to their declared classes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.trans.ocr.text.R;

/** The view binding of layout/activity_ocr.xml, as the Android build generates it. */
public final class OcrBinding implements ViewBinding {
    private final android.widget.FrameLayout rootView;
    /**
     * The layout must place a PreviewView under this id, or the assignment cast throws
     * ClassCastException.
     */
    public final androidx.camera.view.PreviewView cameraView;
    public final android.widget.ImageView resultView;
    public final android.view.View groupTitle;
    public final android.widget.ImageView back;
    public final android.widget.TextView tvFrom;
    public final android.widget.TextView tvTo;
    /**
     * groupDefault, groupResult and groupTips are typed only as View, so callers get only View
     * methods on them unless they cast.
     */
    public final android.view.View groupDefault;
    public final android.widget.ImageView btnCamera;
    public final android.widget.TextView cameraTips;
    public final android.view.View groupResult;
    public final android.widget.TextView btnCopy;
    public final android.widget.TextView btnRemake;
    public final android.view.View groupTips;
    public final android.view.View vTips;

    /**
     * Lookups follow declaration order, from cameraView through vTips. A missing id throws
     * NullPointerException naming its resource, and the lookups after it never run.
     */
    private OcrBinding(android.widget.FrameLayout root) {
        rootView = root;
        // findChildViewById searches below root, not root itself. An id placed on the root element
        // would not be found and would throw here.
        cameraView = ViewBindings.findChildViewById(root, R.id.cameraView);
        if (cameraView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.cameraView));
        resultView = ViewBindings.findChildViewById(root, R.id.resultView);
        if (resultView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.resultView));
        groupTitle = ViewBindings.findChildViewById(root, R.id.groupTitle);
        if (groupTitle == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.groupTitle));
        back = ViewBindings.findChildViewById(root, R.id.back);
        if (back == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.back));
        tvFrom = ViewBindings.findChildViewById(root, R.id.tvFrom);
        if (tvFrom == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvFrom));
        tvTo = ViewBindings.findChildViewById(root, R.id.tvTo);
        if (tvTo == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvTo));
        groupDefault = ViewBindings.findChildViewById(root, R.id.groupDefault);
        if (groupDefault == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.groupDefault));
        btnCamera = ViewBindings.findChildViewById(root, R.id.btnCamera);
        if (btnCamera == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.btnCamera));
        cameraTips = ViewBindings.findChildViewById(root, R.id.cameraTips);
        if (cameraTips == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.cameraTips));
        groupResult = ViewBindings.findChildViewById(root, R.id.groupResult);
        if (groupResult == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.groupResult));
        btnCopy = ViewBindings.findChildViewById(root, R.id.btnCopy);
        if (btnCopy == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.btnCopy));
        btnRemake = ViewBindings.findChildViewById(root, R.id.btnRemake);
        if (btnRemake == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.btnRemake));
        groupTips = ViewBindings.findChildViewById(root, R.id.groupTips);
        if (groupTips == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.groupTips));
        vTips = ViewBindings.findChildViewById(root, R.id.vTips);
        if (vTips == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.vTips));
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent, no parent-derived layout params, and
     * nothing attached.
     */
    public static OcrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OcrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when attachment is requested; the addView below then attaches it.
        // A null parent with attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.activity_ocr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new OcrBinding((android.widget.FrameLayout) root);
    }
}
