/*
 * Activity with no members of its own beyond its Hilt base class.
 */
package com.velrotor.reader

class DebugSettingsActivity : Hilt_DebugSettingsActivity()
