package util

/** The scan screen's state, made from the repositories it reads. */
class ScanViewModel(val translateRepository: TranslateRepository, val settingsRepository: SettingsRepository)

/** Where translations come from. */
class TranslateRepository

/** Where settings come from. */
class SettingsRepository
