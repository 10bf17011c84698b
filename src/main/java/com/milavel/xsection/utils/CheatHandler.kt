/*
 * Interprets typed debug commands, changes game, server or progress state to match, and returns a
 * message to show, or null when nothing matched. The constructor injects the dependencies.
 * Commands are checked in a fixed order and the first match wins. Toggles, server selection and
 * the timer apply at once. Commands that change level or pack progress are launched as coroutines
 * on the main dispatcher under one shared parent job, so their messages are returned before the
 * work finishes.
 */
package com.milavel.xsection.utils

import com.milavel.xsection.XSectionApplication
import com.milavel.xsection.managers.ILevelResultManager
import com.milavel.xsection.managers.ILevelUnlocker
import com.milavel.xsection.managers.IPackProgressManager
import com.milavel.xsection.managers.IResetProgressHandler
import com.milavel.xsection.managers.IUserManager
import com.milavel.xsection.managers.LevelManager
import com.milavel.xsection.network.ServerAddressHandler
import com.milavel.xsection.config.CheatCodeConstants
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CheatHandler: CoroutineScope {

    lateinit var levelManager: LevelManager
    lateinit var unlocker: ILevelUnlocker
    lateinit var packProgressHandler: IPackProgressManager
    lateinit var resultManager: ILevelResultManager
    lateinit var serverAddressHandler: ServerAddressHandler
    lateinit var userManager: IUserManager
    lateinit var resetProgressHandler: IResetProgressHandler

    /**
     * Parent of every coroutine this handler launches, combined with the main dispatcher in the
     * scope's context.
     */
    private val parentJob = Job()
    override val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main

    init {
        // Fills the lateinit fields; using any of them before injection throws
        // UninitializedPropertyAccessException.
        XSectionApplication.appComponent.inject(this)
    }

    /**
     * Some commands match by substring (contains) and others only by exact equality, so "unlock
     * free packs" never triggers the plain "unlock" branch.
     */
    fun applyCheatCode(cheatString: String): String? {
        if (cheatString.contains("enable cheats")) {
            CheatCodeConstants.areCheatsEnabled = true
            return "Cheat codes enabled"
        }

        if (cheatString.contains("disable cheats")) {
            CheatCodeConstants.areCheatsEnabled = false
            return "Cheat codes disabled"
        }
        if (cheatString.contains("set server")) {
            // Takes the text after the command prefix, e.g. "set server staging" gives "staging",
            // which goes to setCustomServer.
            val serverName = cheatString.substring("set server ".length).trim()

            when (serverName) {
                "test" -> {
                    serverAddressHandler.useTestServer()
                }
                "prod" -> serverAddressHandler.useProductionServer()
                else -> serverAddressHandler.setCustomServer(serverName)
            }
            return "Server set to: ${serverAddressHandler.getCurrentServerAddress()}."
        }

        if (cheatString == "unlock") {
            launch {
                // Needs a current user to be set; the non-null assertion throws inside the
                // coroutine otherwise.
                unlocker.unlockAll(userManager.currentUser.value!!.id)
                // The launched coroutine cancels its own context once the work is done
                coroutineContext.cancel()
            }
            return "Levels unlocked successfully"
        }

        if (cheatString.contains("complete game")) {
            launch {
                resultManager.completeGame()
                coroutineContext.cancel()
            }
            // Runs synchronously while completeGame may still be running in its coroutine.
            packProgressHandler.completeAllPacks()
            return "Game almost completed"

        }
        if (cheatString.contains("set timer")) {
            val seconds = cheatString.substring("set timer ".length).trim()

            // Seconds are converted to milliseconds, e.g. "set timer 5" passes 5000; non-numeric
            // text throws NumberFormatException.
            unlocker.setLevelUnlockDelay(seconds.toInt() * 1000)
            return "Unlock timer is set to $seconds seconds"
        }
        if (cheatString == "unlock free packs") {
            launch {
                unlocker.unlockFreePacks()
                coroutineContext.cancel()
            }
            return "Free packs are unlocked"
        }
        if (cheatString == "complete free packs") {
            launch {
                resultManager.completeFreePacks()
                coroutineContext.cancel()
            }
            return "Free packs are solved"
        }
        if (cheatString.contains("reset progress")) {
            launch {
                resetProgressHandler.resetProgress(userManager.currentUser.value!!.id)
                coroutineContext.cancel()
            }
            return "Progress is reset"
        }
        // Null tells the caller the input matched no known command.
        return null
    }

    companion object


}
