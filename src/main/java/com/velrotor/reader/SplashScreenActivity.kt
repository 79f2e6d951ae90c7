/*
 * Launch activity that starts UniverseActivity as soon as it is created and then finishes itself,
 * so the splash screen does not stay on the back stack and back never returns to it.
 */
package com.velrotor.reader

import android.content.Intent
import android.os.Bundle
import com.velrotor.reader.base.audio.AudioRepository
import dk.velrotor.news_modules.UniverseActivity
import javax.inject.Inject

/**
 * The launcher: goes on to the main screen.
 */
class SplashScreenActivity : Hilt_SplashScreenActivity() {

    @Inject
    lateinit var audioRepository: AudioRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, UniverseActivity::class.java))
        finish()
    }
}
