/*
 * Smoke-checks each screen under Robolectric. Every test resets shared ad and network state
 * through Start.prepare, builds one activity with an optional intent, and lets the main looper and
 * background work run. It then asserts that named views are on screen and, for some, what text
 * they show. Because text checks visibility as well as returning the text, a bare call to it is
 * itself an assertion.
 */
package com.ixletra.trans.ocr.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletra.trans.ocr.text.activity.FailedActivity;
import com.ixletra.trans.ocr.text.activity.ListActivity;
import com.ixletra.trans.ocr.text.activity.MainActivity;
import com.ixletra.trans.ocr.text.activity.OcrActivity;
import com.ixletra.trans.ocr.text.activity.StartActivity;
import com.ixletra.trans.ocr.text.activity.TextResultActivity;
import com.ixletra.trans.ocr.text.activity.TextTransActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each screen opens and shows its views. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    public void setUp() {
        Start.prepare();
    }

    /**
     * Builds the activity through create, start and resume (a null intent is allowed), then gives
     * it half a second of looper and real time before the caller inspects it.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Start.settle(500);
        return activity;
    }

    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Fails when the view or any ancestor is hidden; an id with no view gives null here and
        // fails with an exception instead.
        assertTrue(view.isShown());
        // Views that are not TextViews, such as the camera view, yield an empty string, so only
        // the visibility check applies to them.
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    @Test
    public void startShowsProgress() {
        text(open(StartActivity.class, null), R.id.progress);
    }

    @Test
    public void mainShowsBothFeaturesAndNativeAd() {
        // The controller is kept so the activity can be paused and resumed after the first ad
        // load.
        var controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertEquals("Text", text(main, R.id.btnText));
        text(main, R.id.btnOcr);
        // The first resume starts the native ad's load, the next one renders it.
        Start.settle(1000);
        controller.pause().resume();
        Start.settle(500);
        // A loaded native ad's headline is "Ad " followed by its ad unit id, so the prefix shows
        // that an ad was rendered.
        assertTrue(text(main, R.id.ad_headline).startsWith("Ad "));
    }

    @Test
    public void textTranslationShowsInputAndLanguages() {
        TextTransActivity activity = open(TextTransActivity.class, null);
        text(activity, R.id.et);
        assertEquals("Auto Detect", text(activity, R.id.tvFrom));
    }

    @Test
    public void resultShowsBothTexts() {
        Intent intent = new Intent().putExtra("from", "hello").putExtra("to", "hola");
        TextResultActivity activity = open(TextResultActivity.class, intent);
        assertEquals("hello", text(activity, R.id.resultFrom));
        assertEquals("hola", text(activity, R.id.resultTo));
    }

    @Test
    public void listShowsLanguages() {
        ListActivity activity = open(ListActivity.class, new Intent().putExtra("type", 0));
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertTrue(rv.getChildCount() > 0);
        assertEquals("Auto Detect", ((TextView) rv.getChildAt(0).findViewById(R.id.tvLanguage)).getText().toString());
    }

    @Test
    public void ocrShowsCameraAndButton() {
        OcrActivity activity = open(OcrActivity.class, null);
        text(activity, R.id.cameraView);
        text(activity, R.id.btnCamera);
    }

    @Test
    public void failedShowsItsButtons() {
        FailedActivity activity = open(FailedActivity.class, new Intent().putExtra("type", "ocr"));
        text(activity, R.id.tryAgain);
        assertEquals("Text", text(activity, R.id.tvTrans));
    }
}
