/*
 * Declares the manager contracts for the user, unlocked levels, level unlocking, statistics and
 * store products. ILevelUnlocker and IProductManager extend IManagerObservable, so listeners
 * subscribe to them, while the other contracts are called directly.
 */
package com.milavel.xsection.managers

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.milavel.xsection.models.purchase.Product
import com.milavel.xsection.storages.room.entity.UnlockedLevel
import com.milavel.xsection.storages.room.entity.User

interface IUserManager {
    /**
     * Mutable, so anyone holding the interface can post a new user, and observers of currentUser
     * see it too.
     */
    val user: MutableLiveData<User>

    /**
     * The same LiveData as user, read-only.
     */
    val currentUser: LiveData<User>
        get() = user

    /**
     * Suspends while the switch happens; callers need a coroutine.
     */
    suspend fun changeUser(userId: Long)
}

/**
 * Lock queries are synchronous, while every write and clear is a suspend call scoped to a user id.
 */
interface IUnlockedLevelManager {
    val unlockedLevels: List<UnlockedLevel>

    fun isLevelLocked(levelId: String): Boolean

    suspend fun clearUnlockedLevelProgress(userId: Long)

    suspend fun addUnlockedLevel(levelId: String, userId: Long)

    suspend fun addUnlockedLevelList(levelIdList: List<String>, userId: Long)
}

/**
 * Observable, so listeners hear about unlocks.
 */
interface ILevelUnlocker : IManagerObservable<ILevelUnlockerListener> {
    var unlockDelay: Int

    fun getLevelIdToUnlock(): String?

    fun setLevelUnlockDelay(delay: Int)

    fun isPaidPack(packId: String): Boolean

    fun getPaidPackIndex(): Int

    suspend fun unlockFreePacks()

    suspend fun unlockAll(userId: Long)

    suspend fun startTimerToUnlockNextPaidLevel()

    suspend fun unlockPaidLevel()
}

/**
 * Like the level result and unlock contracts, reset here takes the user id explicitly instead of
 * reading the current user.
 */
interface IStatisticsManager {
    suspend fun resetProgress(userId: Long)

    /**
     * Records the time spent in the previous level and starts timing the new one.
     */
    fun onLevelChange(newLevelId: String, userId: Long)

    fun fixLevelStatistic(userId: Long)
}

/**
 * Products are keyed by id in availableProducts, and buyProduct needs an Activity to start the
 * purchase flow.
 */
interface IProductManager : IManagerObservable<IProductManagerListener> {
    val availableProducts: Map<String, Product>

    fun getProductPrice(productId: String): String?

    fun destroy()

    fun buyProduct(activity: Activity, productId: String)

    /**
     * Asks the store again for the products and their prices.
     */
    fun sync()
}
