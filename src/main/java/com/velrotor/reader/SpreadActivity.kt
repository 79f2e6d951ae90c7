/*
 * Activity with nothing of its own beyond its Hilt base class.
 */
package com.velrotor.reader

class SpreadActivity : Hilt_SpreadActivity()
