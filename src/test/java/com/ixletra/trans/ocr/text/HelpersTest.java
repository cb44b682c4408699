package com.ixletra.trans.ocr.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.ErrorStateActivityManager;
import android.os.Looper;
import android.os.Process;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixletra.trans.ocr.text.activity.StartActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.Set;

import anr.AnrReporter;
import app.error.RequestErrorClassification;
import utils.PreferenceStore;
import viewmodel.StartViewModel;

/** The rules of the helpers that the screens share, and of the ANR and error classification code. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final List<String> events = FirebaseAnalytics.getInstance(null).events();

    @Before
    public void setUp() {
        Start.prepare();
        events.clear();
    }

    @Test
    public void preferencesAnswerTheirDefaultUntilWrittenInTheDefaultsType() {
        assertEquals(0, PreferenceStore.get("ad_show", 0));
        assertEquals("", PreferenceStore.get("refresh_limit_time", ""));
        PreferenceStore.put("ad_show", 3);
        PreferenceStore.put("guide_text_trans", true);
        assertEquals(3, PreferenceStore.get("ad_show", 0));
        assertTrue(PreferenceStore.getBoolean("guide_text_trans", false));
    }

    @Test
    public void onlyTheFirstStartLogsAColdOpen() {
        StartActivity.Companion.setFirstOpen(true);
        var controller = Robolectric.buildActivity(StartActivity.class).setup();
        controller.pause().resume();
        assertEquals(List.of("cOpen", "hOpen"), events.subList(0, 2));
    }

    @Test
    public void splashProgressEndsInTheAdStepUnlessStopped() {
        StartViewModel model = new StartViewModel();
        int[] shown = {0};
        model.setOnShowAd(() -> {
            shown[0]++;
            return kotlin.Unit.INSTANCE;
        });
        model.setAnimating(true);
        model.setAnimating(false);
        Start.settle(1500);
        assertEquals(0, shown[0]);
        model.setAnimating(true);
        Start.settle(1500);
        assertEquals(100, model.getProgress());
        assertEquals(Integer.valueOf(100), model.getNavigation().getValue());
        assertEquals(1, shown[0]);
    }

    @Test
    public void anAnrOfThisAppIsReportedOncePerStack() throws Exception {
        ActivityManager.ProcessErrorStateInfo anr = new ActivityManager.ProcessErrorStateInfo();
        anr.condition = ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING;
        anr.uid = Process.myUid();
        anr.shortMsg = "Input dispatching timed out";
        ActivityManager.ProcessErrorStateInfo crash = new ActivityManager.ProcessErrorStateInfo();
        crash.condition = ActivityManager.ProcessErrorStateInfo.CRASHED;
        crash.uid = Process.myUid();
        ActivityManager am = new ErrorStateActivityManager(RuntimeEnvironment.getApplication(), List.of(crash, anr));
        AnrReporter.lastStack = "";
        // As the app's scheduler does: from another thread, while the main thread stays where it is.
        Thread main = Looper.getMainLooper().getThread();
        for (int i = 0; i < 2; i++) {
            Thread check = new Thread(() -> {
                // Sampled only once the main thread waits in join, so both checks see one stack.
                while (main.getState() != Thread.State.WAITING) Thread.onSpinWait();
                AnrReporter.reportAnr(am);
            });
            check.start();
            check.join();
        }
        assertEquals(List.of("anr Input dispatching timed out"), events);
    }

    @Test
    public void errorClassificationKeepsNonZeroCodesAndSubcodes() throws Exception {
        var factory = RequestErrorClassification.factory;
        Map<Integer, Set<Integer>> parsed = factory.parseErrorClassification(new JSONObject(
                "{\"items\":[{\"code\":190,\"subcodes\":[0,460]},{\"code\":0},{\"code\":102},{\"code\":4,\"subcodes\":[0]}]}"));
        assertEquals(Map.of(190, Set.of(460), 4, Set.of()), Map.of(190, parsed.get(190), 4, parsed.get(4)));
        assertTrue(parsed.containsKey(102));
        assertNull(parsed.get(102));
        assertFalse(parsed.containsKey(0));
        assertNull(factory.parseErrorClassification(new JSONObject("{\"items\":[]}")));
        assertNull(factory.parseErrorClassification(new JSONObject("{}")));
        // An invalid token asks for a new login; a rate limit passes.
        assertTrue(factory.getInstance().getLoginRecoverableErrors().containsKey(190));
        assertTrue(factory.getInstance().getTransientErrors().containsKey(4));
    }
}
