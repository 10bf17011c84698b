package com.milavel.xsection.managers;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ILevelResultManager extends IManagerObservable<ILevelResultManagerListener> {
   boolean isLevelSolved(String levelId);

   List<String> getResolvedLevelIds(List<String> levelIds);

   boolean isPackSolved(String packId);

   /**
    * Continuation-taking methods are Kotlin suspend functions seen from Java; the Object return
    * may be the suspension marker rather than a finished result.
    */
   Object registerNewResult(String levelId, String encodedSolution, long userId, Continuation<? super Unit> continuation) throws Throwable;

   Object updateResult(String levelId, String encodedSolution, long userId, Continuation<? super Unit> continuation) throws Throwable;

   Object completeFreePacks(Continuation<? super Unit> continuation);

   Object completeGame(Continuation<? super Unit> continuation);

   Object resetProgress(long userId, Continuation<? super Unit> continuation) throws Throwable;
}
