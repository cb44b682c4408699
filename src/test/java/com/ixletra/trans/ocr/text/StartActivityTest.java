/*
 * Checks that the launcher activity, given a connected network and no cached ads, starts
 * MainActivity within about four seconds and finishes itself.
 */
package com.ixletra.trans.ocr.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ixletra.trans.ocr.text.activity.MainActivity;
import com.ixletra.trans.ocr.text.activity.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Before
    public void setUp() {
        Start.prepare();
    }

    @Test
    public void splashMovesOnToMainScreen() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Start.settle(4000);
        // The intent is read from this activity's shadow, so it must be this activity that started
        // the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
