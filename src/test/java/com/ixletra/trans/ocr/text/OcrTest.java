package com.ixletra.trans.ocr.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import com.ixletra.trans.ocr.text.activity.FailedActivity;
import com.ixletra.trans.ocr.text.activity.OcrActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import databinding.OcrBinding;
import session.AdHolder;
import utils.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class OcrTest {
    /** A camera frame with these lines of text, written as PNG for the camera stand-in. */
    static void frame(String... lines) throws Exception {
        BufferedImage image = new BufferedImage(640, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 640, 240);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SERIF, Font.PLAIN, 44));
        for (int i = 0; i < lines.length; i++) g.drawString(lines[i], 30, 90 + 80 * i);
        File file = File.createTempFile("frame", ".png");
        ImageIO.write(image, "png", file);
        System.setProperty("camera.image", file.getPath());
    }

    private OcrActivity capture() {
        OcrActivity activity = Robolectric.buildActivity(OcrActivity.class).setup().get();
        Start.settle(300);
        activity.binding.btnCamera.performClick();
        // The loading dialog stays up until the scan and its translation end.
        for (int i = 0; i < 60 && (i < 3 || activity.getTransDialog().isAdded()); i++) Start.settle(500);
        return activity;
    }

    @Before
    public void setUp() {
        Start.prepare();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PreferenceStore.put("ocr_to_lang", TextTranslationTest.language("es"));
    }

    @Test
    public void captureShowsTheTranslatedLinesAndCopyCopiesThem() throws Exception {
        frame("The house is big.", "I have a red car.");
        OcrActivity activity = capture();
        OcrBinding binding = activity.binding;
        assertTrue(binding.resultView.isShown());
        StringBuilder text = new StringBuilder();
        AdHolder.ocrResults.forEach(result -> text.append(result.getFirst()));
        assertTrue(text.toString(), text.toString().contains("casa") && text.toString().contains("coche"));
        binding.btnCopy.performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(text.toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(View.VISIBLE, binding.groupDefault.getVisibility());
    }

    @Test
    public void aFrameWithNoTextEndsOnTheFailureScreen() throws Exception {
        frame();
        OcrActivity activity = capture();
        assertEquals(View.VISIBLE, activity.binding.groupDefault.getVisibility());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FailedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ocr", next.getStringExtra("type"));
    }

    @Test
    public void leavingTheScreenDuringAScanClosesItsDialog() throws Exception {
        frame("The house is big.");
        var controller = Robolectric.buildActivity(OcrActivity.class).setup();
        Start.settle(300);
        controller.get().binding.btnCamera.performClick();
        controller.pause().stop();
        Start.settle(300);
        assertEquals(View.VISIBLE, controller.get().binding.groupDefault.getVisibility());
        assertFalse(controller.get().getTransDialog().isAdded());
    }
}
