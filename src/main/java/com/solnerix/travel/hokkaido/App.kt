package com.solnerix.travel.hokkaido

import android.app.Application
import com.google.firebase.FirebaseApp
import unnamed.CrispyAppManager

class App : Application() {
    lateinit var crispyAppManager: CrispyAppManager

    override fun onCreate() {
        super.onCreate()
        // The default Firebase app takes its context from here.
        FirebaseApp.initializeApp(this)
        crispyAppManager = CrispyAppManager(this)
    }
}
