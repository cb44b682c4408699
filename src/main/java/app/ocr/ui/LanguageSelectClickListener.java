package app.ocr.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.ixletra.trans.ocr.text.activity.ListActivity;
import com.ixletra.trans.ocr.text.activity.ListActivity.LanguageAdapter;

import app.translate.LanguageInfo;

import utils.PreferenceStore;

public final class LanguageSelectClickListener implements View.OnClickListener {
    public final ListActivity activity;
    public final LanguageInfo lang;
    public final LanguageAdapter adapter;

    public LanguageSelectClickListener(ListActivity activity, LanguageInfo lang, LanguageAdapter adapter) {
        this.activity = activity;
        this.lang = lang;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Tapping the language that is already selected does nothing: no preference write, no
        // refresh, and the list stays open.
        if (!Intrinsics.areEqual(activity.getSelectedLanguage(), lang.name)) {
            String code = lang.name;
            activity.setSelectedLanguage(code);
            // The list type tells which language preference is being chosen
            int type = activity.getListType();
            // Types 0 and 1 save the translation from and to languages, and 2 saves the OCR from one.
            // Every other type, including 3, saves ocr_to_lang.
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        PreferenceStore.put("ocr_to_lang", code);
                    } else {
                        PreferenceStore.put("ocr_from_lang", code);
                    }
                } else {
                    PreferenceStore.put("trans_to_lang", code);
                }
            } else {
                PreferenceStore.put("trans_from_lang", code);
            }
            // The adapter refreshes before closing, so rows reflect the new selectedLanguage.
            adapter.notifyDataSetChanged();
            activity.onBackPressed();
        }
    }
}
