// Stand-in for ML Kit text recognition (its engine needs Android native libraries): hands the
// bitmap, written out as PNG, to Debian's tesseract and builds the blocks from its TSV output.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TextRecognition {
    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer(options.getTesseractLanguages());
    }

    public static final class TextRecognizer {
        private final String languages;
        private boolean closed;

        TextRecognizer(String languages) {
            this.languages = languages;
        }

        public Task<Text> process(InputImage image) {
            if (closed) return Tasks.forException(new IllegalStateException("Text recognizer is closed"));
            TaskCompletionSource<Text> source = new TaskCompletionSource<>();
            Bitmap bitmap = image.getBitmapInternal();
            try {
                File png = File.createTempFile("ocr", ".png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                new Thread(() -> {
                    try {
                        source.setResult(recognize(png));
                    } catch (Exception e) {
                        source.setException(e);
                    } finally {
                        png.delete();
                    }
                }).start();
            } catch (Exception e) {
                source.setException(e);
            }
            return source.getTask();
        }

        public void close() {
            closed = true;
        }

        /** TSV columns: level, page, block, par, line, word, left, top, width, height, conf, text. */
        private Text recognize(File png) throws Exception {
            // Recognition here needs tesseract and the named language data installed; if tesseract
            // exits non-zero, the task fails with no details, because its error output is
            // discarded.
            Process process = new ProcessBuilder("tesseract", png.getPath(), "stdout", "-l", languages, "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            Map<String, Rect> boxes = new LinkedHashMap<>();
            Map<String, StringBuilder> texts = new LinkedHashMap<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String row;
                String lastLine = null;
                while ((row = reader.readLine()) != null) {
                    String[] f = row.split("\t", -1);
                    // Only word rows (level 5) with non-blank text are kept, and the result holds
                    // only TextBlocks with text and box, without the lines and elements that ML
                    // Kit's Text also gives.
                    if (f.length < 12 || !f[0].equals("5") || f[11].trim().isEmpty()) continue;
                    String block = f[1] + "." + f[2];
                    String line = block + "." + f[3] + "." + f[4];
                    int left = Integer.parseInt(f[6]), top = Integer.parseInt(f[7]);
                    Rect word = new Rect(left, top, left + Integer.parseInt(f[8]), top + Integer.parseInt(f[9]));
                    Rect box = boxes.get(block);
                    if (box == null) boxes.put(block, word); else box.union(word);
                    StringBuilder text = texts.computeIfAbsent(block, k -> new StringBuilder());
                    if (text.length() > 0) text.append(line.equals(lastLine) ? " " : "\n");
                    text.append(f[11].trim());
                    lastLine = line;
                }
            }
            if (process.waitFor() != 0) throw new IllegalStateException("tesseract failed");
            List<Text.TextBlock> blocks = new ArrayList<>();
            for (Map.Entry<String, Rect> e : boxes.entrySet()) {
                blocks.add(new Text.TextBlock(texts.get(e.getKey()).toString(), e.getValue()));
            }
            return new Text(blocks);
        }
    }
}
