package com.milavel.xsection.managers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface IResetProgressHandler extends IManagerObservable<IResetProgressHandlerListener> {
   /**
    * Kotlin suspend function seen from Java; userId names whose progress resets.
    */
   Object resetProgress(long userId, Continuation<? super Unit> continuation) throws Throwable;
}
