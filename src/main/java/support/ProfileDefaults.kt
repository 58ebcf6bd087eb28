package support

/** Defaults of a new profile; no file reads one yet. */
class ProfileDefaults
