package app.collect;

// The records that the encoders write, and the plain values that the collect classes hold.

final class AppRecord {
}

final class DeviceRecord {
}

final class DownloadRecord {
}

final class ErrorRecord {
}

final class ImageRecord {
}

final class InferenceRecord {
}

final class InputRecord {
}

final class LatencyRecord {
}

final class ModelRecord {
}

final class OptionsRecord {
}

final class PerformanceRecord {
}

final class SessionRecord {
}

final class StatusRecord {
}

enum Status {
    OK,
    ERROR
}

final class Owner {
}

final class PrimarySetting {
}

final class SecondarySetting {
}

final class Policy {
}
