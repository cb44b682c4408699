/*
 * Runs TextTransActivity through a translation. The stored preferences choose the two languages by
 * display name, the text box is filled and the translate button clicked, then time passes and the
 * next started intent is checked. The tests cover a translated result, empty input, a language
 * pair that ends on FailedActivity, and leaving the screen while a translation is running.
 */
package com.ixletra.trans.ocr.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixletra.trans.ocr.text.activity.FailedActivity;
import com.ixletra.trans.ocr.text.activity.TextResultActivity;
import com.ixletra.trans.ocr.text.activity.TextTransActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.translate.LanguageInfo;
import app.translate.LanguageRepository;
import databinding.ActivityTextTransBinding;
import utils.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class TextTranslationTest {
    /** The display name of the language with this code, as the repository decodes it. */
    static String language(String code) {
        return info(code).name;
    }

    static LanguageInfo info(String code) {
        // A linear scan in which the first language whose mlCode equals the code wins. An unknown
        // code fails the test with an AssertionError that names it.
        for (LanguageInfo info : LanguageRepository.loadLanguages()) {
            if (code.equals(info.mlCode)) return info;
        }
        throw new AssertionError(code);
    }

    private Intent translate(String from, String to, String text) {
        // The preferences are written before the activity is built, so anything it reads during
        // setup already sees them.
        PreferenceStore.put("trans_from_lang", language(from));
        PreferenceStore.put("trans_to_lang", language(to));
        TextTransActivity activity = Robolectric.buildActivity(TextTransActivity.class).setup().get();
        ActivityTextTransBinding binding = activity.binding;
        binding.et.setText(text);
        binding.btnTrans.performClick();
        Start.settle(5000);
        // Settling covers 5 s of background work. The extra 20 s of looper time passes without
        // waiting, for long delays posted to the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // Null when nothing was started, and the calling test then fails on the null intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Before
    public void setUp() {
        Start.prepare();
    }

    @Test
    public void englishToSpanishShowsTheTranslation() {
        Intent result = translate("en", "es", "The house is big. I have a red car.");
        assertEquals(TextResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("The house is big. I have a red car.", result.getStringExtra("from"));
        // The actual translation is the assertion's message, so a failure shows what came back.
        assertTrue(result.getStringExtra("to"), result.getStringExtra("to").contains("casa"));
    }

    @Test
    public void emptyTextShowsTheGreeting() {
        Intent result = translate("en", "es", "");
        assertEquals("hello", result.getStringExtra("from"));
        assertEquals("hello", result.getStringExtra("to"));
    }

    @Test
    public void aPairWithNoModelEndsOnTheFailureScreen() {
        Intent result = translate("en", "de", "The house is big.");
        assertEquals(FailedActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("text", result.getStringExtra("type"));
    }

    @Test
    public void leavingTheScreenDuringATranslationClosesItsDialog() {
        var controller = Robolectric.buildActivity(TextTransActivity.class).setup();
        controller.get().binding.et.setText("The house is big.");
        controller.get().binding.btnTrans.performClick();
        // The activity is paused and stopped straight after the click, before anything settles.
        // After 300 ms the fragment tagged "trans" must no longer be found.
        controller.pause().stop();
        Start.settle(300);
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("trans"));
    }
}
