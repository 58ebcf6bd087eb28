package services

import org.dallenex.app.data.ProfileDatabase
import support.ProfileDefaults

/** Profiles in profiles.db with their defaults; no file calls a member of it yet. */
class ProfileRepository(@JvmField val database: ProfileDatabase, @JvmField val defaults: ProfileDefaults)
