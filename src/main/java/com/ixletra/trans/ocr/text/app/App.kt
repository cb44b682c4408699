package com.ixletra.trans.ocr.text.app

import android.app.Application
import android.content.Context
import anr.AnrReporter
import java.util.concurrent.TimeUnit

/** The application: holds the one instance that the rest of the code reaches for a Context. */
class App : Application() {
    companion object {
        lateinit var instance: App

        @JvmStatic
        fun get(): App = instance

        @JvmStatic
        fun getContext(): Context = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Checks every five seconds whether the app is not responding; each new stack is reported once.
        AnrReporter.scheduler.scheduleWithFixedDelay(AnrReporter.anrCheckTask, 5, 5, TimeUnit.SECONDS)
    }
}
