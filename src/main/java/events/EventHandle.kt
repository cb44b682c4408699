package events

/** The handle under which events are registered. */
class EventHandle
