package app.ocr.ui;

import android.view.MotionEvent;
import android.view.View;

public final class TextTransTouchListener implements View.OnTouchListener {
    public static final TextTransTouchListener INSTANCE = new TextTransTouchListener();

    // Consumes every touch and reports a finished tap as one click
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true skips the view's own touch handling, so performClick is the only
        // reaction.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) view.performClick();
        return true;
    }
}
