package app.model;

// The values that a message builder hands out and takes in.

final class BuildResult {
}

final class DataValue {
}

final class InputData {
}
