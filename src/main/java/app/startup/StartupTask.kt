/*
 * onAppCreate receives the Application; onAppExit gets no arguments, so a task keeps whatever it
 * needs.
 */
package app.startup

import android.app.Application

/**
 * A piece of start-up work the Application runs: onAppCreate from Application.onCreate, onAppExit
 * when the app ends.
 */
interface StartupTask {
    fun onAppCreate(app: Application)
    fun onAppExit()
}
