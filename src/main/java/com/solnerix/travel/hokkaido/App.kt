package com.solnerix.travel.hokkaido

import android.app.Application
import unnamed.CrispyAppManager

class App : Application() {
    lateinit var crispyAppManager: CrispyAppManager

    override fun onCreate() {
        super.onCreate()
        // The default Firebase app takes its context from here.
        s7.e_2.c(this)
        crispyAppManager = CrispyAppManager(this)
    }
}
