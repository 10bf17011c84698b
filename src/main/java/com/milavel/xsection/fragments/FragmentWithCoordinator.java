/*
 * Base for fragments that follow the theme service and may hold a MainCoordinator. The constructor
 * fetches the theme service from the application component, onCreate registers the fragment as a
 * listener and onDestroy removes it before running the destroy hook. onCreateView is final: it
 * passes the inflater through the theme service and then hands it to the subclass's createView. On
 * a theme change, applyTheme gets a ThemeAppliedAction that detaches and re-attaches the fragment
 * so its view is built again, and onThemeApplied runs once that attach commits.
 */
package com.milavel.xsection.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.delegate.MainCoordinator;
import com.milavel.xsection.purchase.IThemeService;
import com.milavel.xsection.purchase.IThemeServiceListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public abstract class FragmentWithCoordinator extends Fragment implements IThemeServiceListener {
    private final IThemeService themeService;
    private MainCoordinator coordinator;

    public FragmentWithCoordinator() {
        // Read at construction, so the application component must already exist before any
        // subclass is created.
        this.themeService = XSectionApplication.getAppComponent().getThemeService();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Swapped before createView so every subclass layout is inflated with the theme the
        // service picks.
        inflater = themeService.updateFragmentInflater(this, inflater);

        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the removal in onDestroy; both methods are final, so a subclass cannot skip
        // either half.
        themeService.registerListener(this);
    }

    /**
     * The default rebuilds at once; an override decides when the rebuild happens and must invoke
     * recreateFragment for the view to be rebuilt.
     */
    protected void applyTheme(Function0<Unit> recreateFragment) {
        recreateFragment.invoke();
    }

    public final void setCoordinator(MainCoordinator coordinator) {
        // Stays null until this is called, so subclasses check getCoordinator for null.
        this.coordinator = coordinator;
    }

    protected final IThemeService getThemeService() {
        return this.themeService;
    }

    /**
     * Hook run from onDestroy after the listener is removed and before the framework's own
     * teardown.
     */
    protected void destroy() {
    }
    @Override
    public final void onThemeChanged() {
        applyTheme(new ThemeAppliedAction());
    }
    /**
     * Called from the runOnCommit callback, after the re-attach has committed and the new view
     * exists.
     */
    protected  void onThemeApplied() {
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final MainCoordinator getCoordinator() {
        return coordinator;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
    @Override
    public final void onDestroy() {
        // Removing the listener first means no theme change reaches a fragment that is being torn
        // down.
        themeService.removeListener(this);

        destroy();
        super.onDestroy();
    }

    /**
     * A Kotlin Function0 so it can be passed to applyTheme; super(0) declares an arity of zero.
     */
    private final class ThemeAppliedAction extends Lambda implements Function0 {
        ThemeAppliedAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            recreate();
            return Unit.INSTANCE;
        }

        /**
         * This runs only when isAdded() holds. A null at any step ends the chain silently, and then
         * onThemeApplied never runs.
         */
        public final void recreate() {
            // getParentFragmentManager throws IllegalStateException when the fragment is not
            // attached, so the guard must come first.
            if (isAdded()) {

                androidx.fragment.app.FragmentManager fragmentManager = getParentFragmentManager();

                if (fragmentManager != null) {
                    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    if (fragmentTransaction != null) {
                        // A detach and an attach in one transaction keep the old view, so the
                        // detach is committed on its own first.
                        fragmentTransaction.detach(FragmentWithCoordinator.this).commitNow();
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        if (transaction != null) {
                            // The attach is a second transaction, started only after the detach
                            // above has run synchronously.
                            transaction = transaction.attach(FragmentWithCoordinator.this);
                            if (transaction != null) {
                                // The callback runs after this transaction commits, so
                                // onThemeApplied sees the rebuilt view.
                                transaction = transaction.runOnCommit(new Runnable() {
                                    public final void run() {
                                        FragmentWithCoordinator.this
                                                .onThemeApplied();
                                    }
                                });
                                if (transaction != null) {
                                    // Unlike the detach, the attach is committed asynchronously
                                    // and runs on a later pass of the main thread.
                                    transaction.commit();
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    private HashMap viewCache;
}
