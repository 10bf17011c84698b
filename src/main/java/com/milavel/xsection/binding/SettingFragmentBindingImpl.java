/*
 * Binds the setting panel's mapped views to a SettingViewModel and turns their clicks into model
 * calls. The public constructor maps the views, hands them to the base fields and the private
 * Button and FrameLayout fields, then schedules a full pass. setViewModel and any change to one of
 * the seven observed fields set a dirty bit and request another pass. executeBindings takes and
 * clears the flags under the lock and rewrites every text and visibility on each pass. It attaches
 * listeners only on a full pass, and those reach the current model through onItemClick.
 */
package com.milavel.xsection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldadex.xsection.R;
import com.milavel.xsection.listeners.PositionClickListener;
import com.milavel.xsection.notification.CheatFieldExtensions;
import com.milavel.xsection.uiElements.clickableViews.DownscaleOnTouchButton;
import com.milavel.xsection.uiElements.clickableViews.DownscaleOnTouchConstraintLayout;
import com.milavel.xsection.uiElements.clickableViews.DownscaleOnTouchImageButton;
import com.milavel.xsection.viewmodels.SettingViewModel;

/**
 * Binds the setting panel to a SettingViewModel: button texts, the popup, overlay and cheat-field
 * visibility, and every click. Each click listener carries its view's slot number, which
 * onItemClick switches on.
 */
public class SettingFragmentBindingImpl extends SettingFragmentBinding implements PositionClickListener.ItemClickCallback {

    /**
     * No included layouts, so mapBindings binds nothing from includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of each view without a binding tag to its slot in the mapBindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1–18 are the tagged views; the views found only by id follow.
        sViewsWithIds.put(R.id.title_text, 19);
        // For example, the view with R.id.guideline lands in bindings[20], which the private
        // constructor passes to the base as guideline.
        sViewsWithIds.put(R.id.guideline, 20);
        sViewsWithIds.put(R.id.buttons_container, 21);
        sViewsWithIds.put(R.id.divider, 22);
        sViewsWithIds.put(R.id.bottom_guideline, 23);
        sViewsWithIds.put(R.id.bottom_container, 24);
        sViewsWithIds.put(R.id.logo_image, 25);
        sViewsWithIds.put(R.id.icon_image, 26);
    }

    /**
     * Tagged views with no field in the base binding, taken from slots 3, 5–8, 10–12 and 18; the
     * buttons get their text, visibility or click listeners in executeBindings.
     */
    private final Button mboundView3;
    private final Button mboundView5;
    private final Button mboundView6;
    private final Button mboundView7;
    private final Button mboundView8;
    private final Button mboundView10;
    private final Button mboundView11;
    private final Button mboundView12;
    /**
     * Slot 18; only its visibility is bound, from the app-theme popup flag.
     */
    private final FrameLayout mboundView18;
    // 0x1 = view model or an observed field changed, 0x2 = full rebind (also attaches listeners)
    private long mDirtyFlags = -1L;

    public SettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree once and fills a 27-element array: slot 0 is the
        // root, 1–18 the tagged views, 19–26 the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the base constructor expects; a slot holding a view of another
     * type fails here with ClassCastException.
     */
    private SettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed fields, slots 0–6 of updateRegistration in executeBindings.
        super(bindingComponent, root, 7
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[20]
                , (EditText) bindings[16]
                , (TextView) bindings[13]
                , (DownscaleOnTouchConstraintLayout) bindings[15]
                , (ImageView) bindings[25]
                , (ConstraintLayout) bindings[21]
                , (DownscaleOnTouchButton) bindings[4]
                , (ImageView) bindings[26]
                , (Guideline) bindings[23]
                , (ConstraintLayout) bindings[24]
                , (AppCompatImageButton) bindings[1]
                , (View) bindings[22]
                , (TextView) bindings[14]
                , (DownscaleOnTouchButton) bindings[9]
                , (FrameLayout) bindings[17]
                , (DownscaleOnTouchImageButton) bindings[2]
                , (TextView) bindings[19]
        );
        this.mboundView3 = (Button) bindings[3];
        this.mboundView5 = (Button) bindings[5];
        this.mboundView6 = (Button) bindings[6];
        this.mboundView7 = (Button) bindings[7];
        this.mboundView8 = (Button) bindings[8];
        this.mboundView10 = (Button) bindings[10];
        this.mboundView11 = (Button) bindings[11];
        this.mboundView12 = (Button) bindings[12];
        this.mboundView18 = (FrameLayout) bindings[18];
        // Clears the binding_N tags of the 18 tagged views and the root's layout tag.
        for (int i = 0; i <= 18; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it from
        // that view.
        setRootTag(root);
        // Starts with a full pass pending, and only that pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: the full pass rewrites every value anyway, so a pending
            // 0x1 bit adds nothing.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // pass share one run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setViewModel or observed-field change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the only one this layout accepts, the same id that setViewModel passes
        // to notifyPropertyChanged; any other id returns false and changes nothing.
        if (variableId != 1) {
            return false;
        }
        // A variable of another type throws ClassCastException here.
        setViewModel((SettingViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(SettingViewModel ViewModel) {
        // The field is written outside the lock; executeBindings and onItemClick each copy it into
        // a local before use.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property id 1, the view model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any observed field changed: the next pass reads every value again.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells ViewDataBinding the change matters, so it requests a rebind.
        return true;
    }

    /**
     * A null flag and a false flag both give GONE, so the view takes no layout space; only a
     * present, true flag gives VISIBLE.
     */
    private static int visibility(ObservableBoolean flag) {
        return flag != null && flag.get() ? View.VISIBLE : View.GONE;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every value in this pass comes from the same model.
        SettingViewModel viewModel = this.viewModel;
        ObservableField<String> restartString = null;
        ObservableBoolean showRestart = null;
        ObservableField<String> appTheme = null;
        ObservableBoolean showOverlay = null;
        ObservableBoolean showCheatField = null;
        ObservableBoolean showLanguagePopup = null;
        ObservableBoolean showAppThemePopup = null;
        String language = null;
        String version = null;
        // With no model every local stays null, so texts are set to null and each flag-driven view
        // becomes GONE.
        if (viewModel != null) {
            restartString = viewModel.getRestartString();
            showRestart = viewModel.getShouldShowRestartButton();
            appTheme = viewModel.getCurrentAppTheme();
            showOverlay = viewModel.getShouldShowTransparentOverlay();
            showCheatField = viewModel.getShouldShowCheatField();
            showLanguagePopup = viewModel.getShouldShowLanguagePopup();
            showAppThemePopup = viewModel.getShouldShowAppThemePopup();
            language = viewModel.getCurrentLanguage();
            version = viewModel.getVersionCode();
        }
        // With a null view model null is registered, so a replaced model's fields stop rebinding.
        updateRegistration(0, restartString);
        updateRegistration(1, showRestart);
        updateRegistration(2, appTheme);
        updateRegistration(3, showOverlay);
        updateRegistration(4, showCheatField);
        updateRegistration(5, showLanguagePopup);
        updateRegistration(6, showAppThemePopup);
        // Slot 3 shows the restart text and stays hidden unless shouldShowRestartButton is true.
        TextViewBindingAdapter.setText(this.mboundView3, restartString != null ? restartString.get() : null);
        this.mboundView3.setVisibility(visibility(showRestart));
        TextViewBindingAdapter.setText(this.themeButton, appTheme != null ? appTheme.get() : null);
        // Language and version are plain values, not observed, so on screen they change only when
        // some other cause triggers a pass.
        TextViewBindingAdapter.setText(this.mboundView5, language);
        TextViewBindingAdapter.setText(this.versionText, version);
        this.overlayContainer.setVisibility(visibility(showOverlay));
        // The cheat field gets a boolean, not a visibility constant; a null flag counts as false.
        CheatFieldExtensions.setCheatFieldVisibility(this.cheatField, showCheatField != null && showCheatField.get());
        this.frameContainer.setVisibility(visibility(showLanguagePopup));
        this.mboundView18.setVisibility(visibility(showAppThemePopup));
        // Listeners are attached only on a full pass; they look the model up at click time, so a
        // later setViewModel needs no new listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each number is the slot of the view it is set on and the case it hits in
            // onItemClick; for example, a tap on backButton, slot 2, calls onClickCloseApp.
            this.settingsButton.setOnClickListener(new PositionClickListener(this, 1));
            this.backButton.setOnClickListener(new PositionClickListener(this, 2));
            this.mboundView3.setOnClickListener(new PositionClickListener(this, 3));
            this.themeButton.setOnClickListener(new PositionClickListener(this, 4));
            this.mboundView5.setOnClickListener(new PositionClickListener(this, 5));
            this.mboundView6.setOnClickListener(new PositionClickListener(this, 6));
            this.mboundView7.setOnClickListener(new PositionClickListener(this, 7));
            this.mboundView8.setOnClickListener(new PositionClickListener(this, 8));
            this.rateButton.setOnClickListener(new PositionClickListener(this, 9));
            this.mboundView10.setOnClickListener(new PositionClickListener(this, 10));
            this.mboundView11.setOnClickListener(new PositionClickListener(this, 11));
            this.mboundView12.setOnClickListener(new PositionClickListener(this, 12));
            // Slot 13, versionText, gets a long-click listener below instead; slots 16–18 get no
            // click listener.
            this.closeText.setOnClickListener(new PositionClickListener(this, 14));
            this.overlayContainer.setOnClickListener(new PositionClickListener(this, 15));
            // A long press on the version shows the cheat field.
            this.versionText.setOnLongClickListener(v -> {
                // With no model this returns false, so the long press is not consumed.
                SettingViewModel model = this.viewModel;
                return model != null && model.onClickShowCheatField();
            });
        }
    }

    /**
     * Source ids are slot numbers. The model is read at click time; while it is null the click is
     * dropped.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Copied once so the null check and the call use the same model.
        SettingViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Slots 2 and 14 both close the app; slot 13 never arrives here, and an unknown id falls
        // to default and does nothing.
        switch (sourceId) {
            case 1: viewModel.onClickSettingButton(); break;
            case 2: viewModel.onClickCloseApp(); break;
            case 3: viewModel.onClickRestart(); break;
            // Slots 4–12 pass the tapped view to their handler; the other cases call handlers that
            // take no arguments.
            case 4: viewModel.onClickAppTheme(view); break;
            case 5: viewModel.onClickLanguage(view); break;
            case 6: viewModel.onAboutUsClick(view); break;
            case 7: viewModel.onClickGlossary(view); break;
            case 8: viewModel.onClickFeedback(view); break;
            case 9: viewModel.onClickRate(view); break;
            case 10: viewModel.onClickFacebook(view); break;
            case 11: viewModel.onClickTwitter(view); break;
            case 12: viewModel.onClickVk(view); break;
            case 14: viewModel.onClickCloseApp(); break;
            case 15: viewModel.onClickTransparentOverlay(); break;
            default: break;
        }
    }
}
