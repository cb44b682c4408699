package com.ixletra.trans.ocr.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletra.trans.ocr.text.activity.FailedActivity;
import com.ixletra.trans.ocr.text.activity.ListActivity;
import com.ixletra.trans.ocr.text.activity.OcrActivity;
import com.ixletra.trans.ocr.text.activity.TextTransActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import dialog.SettingsFragment;
import utils.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class ListsAndFailureTest {
    @Before
    public void setUp() {
        Start.prepare();
    }

    private static final String[] KEYS = {"trans_from_lang", "trans_to_lang", "ocr_from_lang", "ocr_to_lang"};

    /** Opens the list of this type and taps the row of this language. */
    private static ListActivity choose(int type, String language) {
        ListActivity list = Robolectric.buildActivity(ListActivity.class, new Intent().putExtra("type", type)).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        int position = list.getLanguages().indexOf(TextTranslationTest.info(language));
        rv.scrollToPosition(position);
        Start.settle(200);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tvLanguage)).getText().toString().equals(TextTranslationTest.language(language))) {
                row.performClick();
                return list;
            }
        }
        throw new AssertionError(language);
    }

    @Test
    public void eachListStoresTheChoiceWhereItsScreenReadsIt() {
        for (int type = 0; type < 4; type++) {
            String language = type % 2 == 0 ? "fr" : "es";
            ListActivity list = choose(type, language);
            assertEquals(TextTranslationTest.language(language), PreferenceStore.getString(KEYS[type], ""));
            assertTrue(list.isFinishing());
            // Opened again, the list marks the chosen language as the current one.
            ListActivity again = Robolectric.buildActivity(ListActivity.class, new Intent().putExtra("type", type)).setup().get();
            assertEquals(TextTranslationTest.language(language), again.getSelectedLanguage());
        }
        TextTransActivity text = Robolectric.buildActivity(TextTransActivity.class).setup().get();
        assertEquals(TextTranslationTest.language("fr"), text.binding.tvFrom.getText().toString());
        assertEquals(TextTranslationTest.language("es"), text.binding.tvTo.getText().toString());
        OcrActivity ocr = Robolectric.buildActivity(OcrActivity.class).setup().get();
        assertEquals(TextTranslationTest.language("fr"), ocr.binding.tvFrom.getText().toString());
        assertEquals(TextTranslationTest.language("es"), ocr.binding.tvTo.getText().toString());
    }

    private static FailedActivity failed(String type) {
        return Robolectric.buildActivity(FailedActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    @Test
    public void failureScreenRetriesOrOffersTheOtherFeature() {
        FailedActivity retry = failed("text");
        retry.binding.tryAgain.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(retry).getResultCode());
        assertTrue(retry.isFinishing());

        FailedActivity fromText = failed("text");
        fromText.binding.btnTrans.performClick();
        assertEquals(OcrActivity.class.getName(), shadowOf(fromText).getNextStartedActivity().getComponent().getClassName());
        FailedActivity fromOcr = failed("ocr");
        fromOcr.binding.btnTrans.performClick();
        assertEquals(TextTransActivity.class.getName(), shadowOf(fromOcr).getNextStartedActivity().getComponent().getClassName());

        FailedActivity back = failed("ocr");
        back.binding.back.performClick();
        assertTrue(back.isFinishing());
    }

    @Test
    public void withoutCameraPermissionTheCameraButtonOffersSettings() {
        OcrActivity ocr = Robolectric.buildActivity(OcrActivity.class).setup().get();
        ocr.binding.btnCamera.performClick();
        Start.settle(200);
        SettingsFragment dialog = (SettingsFragment) ocr.getSupportFragmentManager().findFragmentByTag("permission_dialog");
        dialog.getDialog().findViewById(R.id.settings).performClick();
        ShadowActivity shadow = shadowOf(ocr);
        Intent intent;
        do {
            intent = shadow.getNextStartedActivity();
        } while (intent.getComponent() != null || intent.getAction().endsWith("REQUEST_PERMISSIONS"));
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
        assertEquals("package:" + ocr.getPackageName(), intent.getDataString());
    }
}
