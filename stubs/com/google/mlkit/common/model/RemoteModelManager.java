// Stand-in for ML Kit's model manager (not served here): the translation models that count as
// downloaded are the languages of the installed apertium pairs.
package com.google.mlkit.common.model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.google.mlkit.nl.translate.Translation;

import java.util.LinkedHashSet;
import java.util.Set;

public final class RemoteModelManager {
    private static final RemoteModelManager INSTANCE = new RemoteModelManager();

    public static RemoteModelManager getInstance() {
        return INSTANCE;
    }

    public Task<Set<TranslateRemoteModel>> getDownloadedModels(Class<TranslateRemoteModel> type) {
        Set<TranslateRemoteModel> models = new LinkedHashSet<>();
        for (String language : Translation.installedLanguages()) {
            models.add(new TranslateRemoteModel(language));
        }
        return Tasks.forResult(models);
    }
}
