// Stand-in for ML Kit Translation (not served here): hands the text on to Debian's apertium with
// an installed language pair; a pair that isn't installed fails as a missing model does.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public final class Translation {
    static final File MODES = new File("/usr/share/apertium/modes");

    public static Translator getClient(TranslatorOptions options) {
        return new Translator(options);
    }

    /** The installed pairs' languages, as ML Kit's two-letter codes. */
    public static Set<String> installedLanguages() {
        Set<String> languages = new LinkedHashSet<>();
        String[] modes = MODES.list();
        if (modes == null) return languages;
        for (String mode : modes) {
            if (!mode.endsWith(".mode")) continue;
            for (String part : mode.substring(0, mode.length() - 5).split("-")) {
                String code = part.split("_")[0];
                for (String language : Locale.getISOLanguages()) {
                    if (language.equals(code) || new Locale(language).getISO3Language().equals(code)) {
                        languages.add(language);
                    }
                }
            }
        }
        return languages;
    }

    static String mode(String source, String target) {
        String[] names = {source + "-" + target,
                new Locale(source).getISO3Language() + "-" + new Locale(target).getISO3Language()};
        for (String name : names) {
            if (new File(MODES, name + ".mode").isFile()) return name;
        }
        return null;
    }

    public static final class Translator {
        private final TranslatorOptions options;
        private boolean closed;

        Translator(TranslatorOptions options) {
            this.options = options;
        }

        /**
         * Unlike ML Kit, which downloads a missing model, this never downloads anything: the task
         * fails unless an apertium mode for the pair is already installed, and otherwise succeeds
         * at once.
         */
        public Task<Void> downloadModelIfNeeded() {
            if (mode(options.source, options.target) == null) {
                return Tasks.forException(new IllegalStateException(
                        "No translation model for " + options.source + " to " + options.target));
            }
            return Tasks.forResult(null);
        }

        /**
         * The text goes to apertium, not ML Kit's on-device models, so the output can differ from
         * ML Kit's for the same input.
         */
        public Task<String> translate(String text) {
            if (closed) return Tasks.forException(new IllegalStateException("Translator is closed"));
            TaskCompletionSource<String> result = new TaskCompletionSource<>();
            String mode = mode(options.source, options.target);
            new Thread(() -> {
                try {
                    if (mode == null) throw new IllegalStateException("No translation model");
                    Process process = new ProcessBuilder("apertium", "-u", mode)
                            .redirectError(ProcessBuilder.Redirect.DISCARD).start();
                    try (OutputStream in = process.getOutputStream()) {
                        in.write(text.getBytes(StandardCharsets.UTF_8));
                    }
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    process.getInputStream().transferTo(out);
                    if (process.waitFor() != 0) throw new IllegalStateException("apertium failed");
                    result.setResult(out.toString(StandardCharsets.UTF_8).trim());
                } catch (Exception e) {
                    result.setException(e);
                }
            }).start();
            return result.getTask();
        }

        /** Later calls fail; each translation's apertium process has already ended. */
        public void close() {
            closed = true;
        }
    }
}
