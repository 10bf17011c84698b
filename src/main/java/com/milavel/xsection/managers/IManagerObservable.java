/*
 * Generic contract for adding and removing listeners of type T.
 */
package com.milavel.xsection.managers;

public interface IManagerObservable<T> {
   void registerListener(T listener);

   void removeListener(T listener);
}
