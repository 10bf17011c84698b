/*
 * Keeps a list of listeners without duplicates and lets subclasses broadcast a callback to each of
 * them, unless notifications have been switched off with disableObservable.
 */
package com.milavel.xsection.managers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ManagerObservable<T extends IManagerListener> implements IManagerObservable<T> {

    private final List<T> listeners = new ArrayList<T>();
    private boolean isObservableEnabled = true;

    protected final void notifyListeners(kotlin.jvm.functions.Function1<? super T, kotlin.Unit> notifyBlock) {
        if(isObservableEnabled == false) return;
        // Iterating over a copy lets a callback register or remove listeners during the broadcast
        // without disturbing the loop.
        for(T l : new CopyOnWriteArrayList<>(listeners)) notifyBlock.invoke(l);
    }

    @Override
    public void registerListener(T l) {
        if(!this.listeners.contains(l)) this.listeners.add(l);
    }

    @Override
    public void removeListener(T l) {
        if(this.listeners.contains(l)) this.listeners.remove(l);
    }

    public final void disableObservable() {
        this.isObservableEnabled = false;
    }

    public final void enableObservable() {
        this.isObservableEnabled = true;
    }
}
