package com.milavel.xsection.managers

interface IResetProgressHandler : IManagerObservable<IResetProgressHandlerListener> {
    /**
     * userId names whose progress resets.
     */
    suspend fun resetProgress(userId: Long)
}
