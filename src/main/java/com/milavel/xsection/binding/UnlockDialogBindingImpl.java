/*
 * Binds the unlock dialog's title, progress, message and buy button to an UnlockDialogViewModel
 * and routes two clicks to it. The constructor maps eight views, clears the seven binding tags and
 * schedules a full pass. setViewModel and changes to the five observed fields mark the binding
 * dirty and request further passes. Each pass rewrites all texts and visibilities, and a full pass
 * also attaches the two click listeners, whose taps reach onItemClick.
 */
package com.milavel.xsection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldadex.xsection.R;
import com.milavel.xsection.listeners.PositionClickListener;
import com.milavel.xsection.viewmodels.UnlockDialogViewModel;

/**
 * Binds the unlock dialog: the title, the store-sync progress, the no-internet message and the buy
 * button follow the view model's observable fields; the buy and cancel clicks go to its handlers.
 */
public class UnlockDialogBindingImpl extends UnlockDialogBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1–6 are the tagged views.
        sViewsWithIds.put(R.id.card_view, 7);
    }

    // 0x1 = view model or an observed field changed, 0x2 = full rebind (also attaches listeners)
    private long mDirtyFlags = -1L;

    public UnlockDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array holds eight slots: 0 is the root, 1–6 the tagged views, and 7 the card view
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Slots map by position into the base constructor: for example, bindings[4] is passed third
     * and so becomes subtitleView, and bindings[5] becomes actionButton.
     */
    private UnlockDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields, slots 0–4 of updateRegistration in executeBindings.
        super(bindingComponent, root, 5
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (CardView) bindings[7]
                , (TextView) bindings[3]
                , (ProgressBar) bindings[2]
                , (TextView) bindings[6]
                , (Button) bindings[5]
        );
        // cardView is skipped because it was found by id and carries no binding tag.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.progressBar.setTag(null);
        this.progressLabel.setTag(null);
        this.subtitleView.setTag(null);
        this.actionButton.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Starts with a full pass pending so the listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the view model, is accepted; other ids return false.
        if (variableId != 1) {
            return false;
        }
        setViewModel((UnlockDialogViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(UnlockDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any observed field changed: the next pass reads every value again.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true makes ViewDataBinding request a rebind for every observed-field change.
        return true;
    }

    /**
     * Boolean.TRUE.equals treats a null value like false, so an unset field hides the view instead
     * of failing on unboxing.
     */
    private static int visibility(ObservableField<Boolean> flag) {
        return flag != null && Boolean.TRUE.equals(flag.get()) ? View.VISIBLE : View.GONE;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if setViewModel runs meanwhile.
        UnlockDialogViewModel viewModel = mViewModel;
        ObservableField<String> title = null;
        ObservableField<Boolean> syncVisible = null;
        ObservableField<Boolean> noInternetVisible = null;
        ObservableField<String> productText = null;
        ObservableField<Boolean> marketAvailable = null;
        if (viewModel != null) {
            title = viewModel.getTitle();
            syncVisible = viewModel.getSyncWithMarketProgressVisible();
            noInternetVisible = viewModel.getNoInternetMessageVisible();
            productText = viewModel.getUnlockLevelsProduct();
            marketAvailable = viewModel.getMarketAvailable();
        }
        // With a null view model null is registered, so a replaced model's fields stop rebinding.
        updateRegistration(0, title);
        updateRegistration(1, syncVisible);
        updateRegistration(2, noInternetVisible);
        updateRegistration(3, productText);
        updateRegistration(4, marketAvailable);
        TextViewBindingAdapter.setText(this.titleView, title != null ? title.get() : null);
        // One flag drives both the progress bar and its label, so they show and hide together.
        this.progressBar.setVisibility(visibility(syncVisible));
        this.progressLabel.setVisibility(visibility(syncVisible));
        this.subtitleView.setVisibility(visibility(noInternetVisible));
        // The buy button shows the product text and is hidden unless marketAvailable holds true.
        TextViewBindingAdapter.setText(this.actionButton, productText != null ? productText.get() : null);
        this.actionButton.setVisibility(visibility(marketAvailable));
        if ((dirtyFlags & 0x2L) != 0) {
            // Source 1 is set on actionButton and 2 on countView; these numbers choose the handler
            // in onItemClick.
            this.actionButton.setOnClickListener(new PositionClickListener(this, 1));
            this.countView.setOnClickListener(new PositionClickListener(this, 2));
        }
    }

    /**
     * Source id 1 buys, 2 cancels. The model is read at click time; while it is null the click is
     * dropped.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        UnlockDialogViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Any source other than 1 cancels; only sources 1 and 2 are attached.
        if (sourceId == 1) {
            viewModel.onUnlockLevelsClick(view);
        } else {
            viewModel.onCancelClick(view);
        }
    }
}
