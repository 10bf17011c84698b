/*
 * Keeps the puzzle screen in step with a GameViewModel whose state lives in observable fields.
 * Observable changes and setViewModel only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the whole mask under the lock, re-reads only the
 * observables whose masks match, moves listener registrations onto them, and writes only the
 * matching views. Clicks go the other way: four PositionClickListener instances call onItemClick
 * with a position, which calls the matching method on the current view model. The constructor
 * builds those listeners before the first pass attaches them.
 */
package com.milavel.xsection.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.veldadex.coregeom.GMRender;
import com.veldadex.xsection.R;
import com.milavel.xsection.listeners.PositionClickListener;
import com.milavel.xsection.notification.NextLevelNotificationKt;
import com.milavel.xsection.notification.VisibilityAdapter;
import com.milavel.xsection.notification.ViewExtensions;
import com.milavel.xsection.viewmodels.GameViewModel;
import com.milavel.xsection.viewmodels.NextLevelNotificationViewModel;
import com.milavel.xsection.viewmodels.NextLevelNotificationViewModel.NextLevelNotificationState;
import com.milavel.xsection.views.NextLevelNotificationView;

/**
 * Binds a GameViewModel to the puzzle screen. Each observed field owns one dirty bit, 1 <<
 * localFieldId for ids 0 to 17. Bit 18 (0x40000) means the view model itself changed, and bit 19
 * (0x80000) means the first bind. executeBindings only touches views whose bits are set.
 */
public class GameFragmentBindingImpl extends GameFragmentBinding implements PositionClickListener.ItemClickCallback {

    /**
     * With no included layouts, mapBindings has no nested bindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by tag, each mapped to its slot in the bindings array. Slot 0
     * is rootLayout and slots up to 16 hold the tagged views, so these start at 17 and the array
     * needs 22 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads and read by mapBindings on every construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coreGeomRender, 17);
        sViewsWithIds.put(R.id.level_info_container, 18);
        sViewsWithIds.put(R.id.info_guideline_footer, 19);
        sViewsWithIds.put(R.id.hint_guideline_top, 20);
        sViewsWithIds.put(R.id.undoRedoConstraintLayout, 21);
    }

    /**
     * Built once in the constructor and attached on the first bind. Each one carries the position
     * that onItemClick switches on.
     */
    private final View.OnClickListener mCallbackRedo;
    private final View.OnClickListener mCallbackInfo;
    private final View.OnClickListener mCallbackUndo;
    private final View.OnClickListener mCallbackHint;
    /**
     * invalidateAll in the constructor overwrites this, so the all-set value only covers the time
     * before that call.
     */
    private long mDirtyFlags = -1L;

    /**
     * The array size of 22 must cover the highest slot cast below (21). A smaller size would put
     * the casts out of range.
     */
    public GameFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Only the public constructor reaches this one, passing the array that mapBindings filled by
     * slot.
     */
    private GameFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observed fields, ids 0 to 17. It must match the cases in
        // onFieldChange and the ids given to updateRegistration. Each cast picks a view by slot,
        // so the order of arguments must follow the parameter order of the GameFragmentBinding
        // constructor.
        super(bindingComponent, root, 18
                , (GMRender) bindings[17]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[10]
                , (ConstraintLayout) bindings[8]
                , (View) bindings[12]
                , (Guideline) bindings[20]
                , (View) bindings[9]
                , (ImageButton) bindings[15]
                , (TextView) bindings[11]
                , (View) bindings[3]
                , (View) bindings[4]
                , (Guideline) bindings[19]
                , (View) bindings[1]
                , (ImageButton) bindings[7]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[18]
                , (TextView) bindings[6]
                , (NextLevelNotificationView) bindings[16]
                , (ImageButton) bindings[13]
                , (ImageButton) bindings[14]
                , (ConstraintLayout) bindings[21]
        );
        // mapBindings found these views by their layout tags; the tags are cleared once the views
        // are held in fields.
        this.rootLayout.setTag(null);
        // The five views in slots 17 to 21 are left out of these calls, because mapBindings
        // located them through sViewsWithIds rather than through tags.
        this.hintFooter.setTag(null);
        this.hintContainer.setTag(null);
        this.hintOverlay.setTag(null);
        this.hintHeader.setTag(null);
        this.hintButton.setTag(null);
        this.descriptionText.setTag(null);
        this.infoFooter.setTag(null);
        this.infoHeader.setTag(null);
        this.infoOverlay.setTag(null);
        this.infoButton.setTag(null);
        this.infoContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.nextLevelNotification.setTag(null);
        this.redoButton.setTag(null);
        this.undoButton.setTag(null);
        // Records this binding on the root view so it can be found from the view.
        setRootTag(root);
        // The second argument is the position handed back to onItemClick: 1 info, 2 redo, 3 undo,
        // 4 hint. Changing a number here needs the matching case changed there.
        mCallbackRedo = new PositionClickListener(this, 2);
        mCallbackInfo = new PositionClickListener(this, 1);
        mCallbackUndo = new PositionClickListener(this, 3);
        mCallbackHint = new PositionClickListener(this, 4);
        // Runs after the listeners are built, because the pass it schedules attaches them.
        invalidateAll();
    }

    /**
     * Resets the flags to the first-bind bit alone (524288 = 0x80000 = 1 << 19) and schedules a
     * pass. Every update mask includes this bit, so the first pass writes every view and attaches
     * the click listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 524288L;
        }
        requestRebind();
    }

    /**
     * Pending while any dirty bit is set; executeBindings clears them all at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the view model, the same id that setViewModel passes to notifyPropertyChanged.
        // Any other id returns false and nothing is stored.
        if (variableId != 1) {
            return false;
        }
        setViewModel((GameViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each local field id to its handler. The id is the first argument that
        // executeBindings gives to updateRegistration. So id 11 is the level colour from
        // getLevelColor, although its handler is onChangeProgress. Ids 4 and 16 both hold
        // isDescriptionVisible(), and ids 9 and 14 both hold isHintVisible().
        switch (localFieldId) {
            case 0: {
                return onChangeNextLevelNotificationState((ObservableField<NextLevelNotificationState>) object, fieldId);
            }
            case 1: {
                return onChangeTitle((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeHintGradientHeader((ObservableField<Drawable>) object, fieldId);
            }
            case 3: {
                return onChangeInfoGradientFooter((ObservableField<Drawable>) object, fieldId);
            }
            case 4: {
                return onChangeInfoEnabled((ObservableBoolean) object, fieldId);
            }
            case 5: {
                return onChangeInfoSolidColor((ObservableField<Drawable>) object, fieldId);
            }
            case 6: {
                return onChangeUndoEnabled((ObservableBoolean) object, fieldId);
            }
            case 7: {
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            }
            case 8: {
                return onChangeDescription((ObservableField<String>) object, fieldId);
            }
            case 9: {
                return onChangeHintVisible((ObservableBoolean) object, fieldId);
            }
            case 10: {
                return onChangeRedoEnabled((ObservableBoolean) object, fieldId);
            }
            case 11: {
                return onChangeProgress((ObservableInt) object, fieldId);
            }
            case 12: {
                return onChangeHintGradientFooter((ObservableField<Drawable>) object, fieldId);
            }
            case 13: {
                return onChangeHintSolidColor((ObservableField<Drawable>) object, fieldId);
            }
            case 14: {
                return onChangeHintEnabled((ObservableBoolean) object, fieldId);
            }
            case 15: {
                return onChangeInfoGradientHeader((ObservableField<Drawable>) object, fieldId);
            }
            case 16: {
                return onChangeInfoVisible((ObservableBoolean) object, fieldId);
            }
            case 17: {
                return onChangeHintActive((ObservableBoolean) object, fieldId);
            }
        }
        // An id outside 0 to 17 returns false, so no rebind is requested for it.
        return false;
    }

    /**
     * Each handler below marks its field's bit and returns true so a rebind is requested. For
     * example, progress (id 11) sets 0x800. Only property id 0, the whole-value notification sent
     * when an observable is set, marks the bit; any other id is ignored.
     */
    private boolean onChangeNextLevelNotificationState(ObservableField<NextLevelNotificationState> nextLevelNotificationState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 1 holds the observable from getLevelNum; bit 0x2 rewrites titleText.
     */
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHintGradientHeader(ObservableField<Drawable> hintGradientHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoGradientFooter(ObservableField<Drawable> infoGradientFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids 4 and 16 both register the observable from isDescriptionVisible(). Bit 0x10 drives the
     * info button image, and bit 0x10000 drives the overlay, the container and the button's
     * setActive call.
     */
    private boolean onChangeInfoEnabled(ObservableBoolean infoEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoSolidColor(ObservableField<Drawable> infoSolidColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUndoEnabled(ObservableBoolean undoEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescription(ObservableField<String> description, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids 9 and 14 both register the observable from isHintVisible(). Bit 0x200 drives the hint
     * button image, and bit 0x4000 drives the visibility of the hint container and overlay.
     */
    private boolean onChangeHintVisible(ObservableBoolean hintVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRedoEnabled(ObservableBoolean redoEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 11 is registered on getLevelColor(). Its bit 0x800 makes the next pass rebuild the root
     * background from the new colour.
     */
    private boolean onChangeProgress(ObservableInt progress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHintGradientFooter(ObservableField<Drawable> hintGradientFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHintSolidColor(ObservableField<Drawable> hintSolidColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHintEnabled(ObservableBoolean hintEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoGradientHeader(ObservableField<Drawable> infoGradientHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoVisible(ObservableBoolean infoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 17 is registered on getAreHintsAvailable(). Bit 0x20000 shows or hides the hint button
     * itself.
     */
    private boolean onChangeHintActive(ObservableBoolean hintActive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives after the
        // clear sets fresh bits and requests another pass, so it is not lost even if this pass
        // already read the older value.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same model even if setViewModel
        // runs meanwhile.
        GameViewModel viewModel = this.viewModel;
        // Each local is assigned on every path below, either in its block, in that block's else,
        // or in the outer else. This keeps them definitely assigned for the writes at the end.
        Drawable hintGradientHeader;
        Drawable infoSolidColor;
        int backgroundColor;
        int redoDrawableAttr;
        NextLevelNotificationState nextLevelNotificationState;
        NextLevelNotificationViewModel notificationViewModel;
        boolean undoEnabled;
        int undoDrawableAttr;
        String subtitle;
        Drawable hintButtonDrawable;
        boolean redoEnabled;
        Drawable hintSolidColor;
        Drawable infoGradientHeader;
        boolean hintActive;
        Drawable infoGradientFooter;
        String description;
        Drawable hintGradientFooter;
        boolean infoVisible;
        boolean hintVisible;
        String title;
        Drawable infoButtonDrawable;

        // 0xfffff covers bits 0 to 19. With none set, every value keeps its empty default and no
        // view is touched.
        if ((dirtyFlags & 0xfffffL) != 0) {
            // Masks of the form 0xc000N fire on the field's own bit, on a new view model (0x40000)
            // or on the first bind (0x80000). A null view model leaves each value null, false or
            // 0, so the views are cleared rather than left showing the old model.
            if ((dirtyFlags & 0xc0001L) != 0) {
                ObservableField<NextLevelNotificationState> nextLevelNotificationStateField;
                if (viewModel != null) {
                    nextLevelNotificationStateField = viewModel.getNextLevelNotificationState();
                    // notificationViewModel is not observed. It is re-read only when the level status
                    // field, the view model or the first bind marks this block.
                    notificationViewModel = viewModel.getNextLevelNotificationViewModel();
                } else {
                    nextLevelNotificationStateField = null;
                    notificationViewModel = null;
                }
                // Moves the listener for field id 0 to this model's observable. A null observable
                // just drops the old registration, so changes on a replaced model no longer reach
                // this binding.
                updateRegistration(0, nextLevelNotificationStateField);
                // The current level status is read once here and later passed to the notification
                // view together with notificationViewModel.
                if (nextLevelNotificationStateField != null) {
                    nextLevelNotificationState = nextLevelNotificationStateField.get();
                } else {
                    nextLevelNotificationState = null;
                }
            } else {
                nextLevelNotificationState = null;
                notificationViewModel = null;
            }
            // Example: a title change sets 0x2, and 0x2 & 0xc0002 = 0x2, so only this block and
            // the titleText write run, while 0x2 & 0xc0001 = 0 skips the block above. A
            // setViewModel pass sets 0x40000, which matches this mask and every other read mask.
            if ((dirtyFlags & 0xc0002L) != 0) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.getLevelNum();
                } else {
                    titleField = null;
                }
                updateRegistration(1, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // Drawable fields like this one reach setBackground unchanged, so a null from an
            // absent model or an unset field removes the view's background.
            if ((dirtyFlags & 0xc0004L) != 0) {
                ObservableField<Drawable> hintGradientHeaderField;
                if (viewModel != null) {
                    hintGradientHeaderField = viewModel.getHintGradientHeader();
                } else {
                    hintGradientHeaderField = null;
                }
                updateRegistration(2, hintGradientHeaderField);
                if (hintGradientHeaderField != null) {
                    hintGradientHeader = hintGradientHeaderField.get();
                } else {
                    hintGradientHeader = null;
                }
            } else {
                hintGradientHeader = null;
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                ObservableField<Drawable> infoGradientFooterField;
                if (viewModel != null) {
                    infoGradientFooterField = viewModel.getInfoGradientFooter();
                } else {
                    infoGradientFooterField = null;
                }
                updateRegistration(3, infoGradientFooterField);
                if (infoGradientFooterField != null) {
                    infoGradientFooter = infoGradientFooterField.get();
                } else {
                    infoGradientFooter = null;
                }
            } else {
                infoGradientFooter = null;
            }
            // Reads the same isDescriptionVisible() observable that id 16 reads further down, here
            // only to choose which info button image to show.
            if ((dirtyFlags & 0xc0010L) != 0) {
                ObservableBoolean infoEnabledField;
                if (viewModel != null) {
                    infoEnabledField = viewModel.isDescriptionVisible();
                } else {
                    infoEnabledField = null;
                }
                updateRegistration(4, infoEnabledField);
                boolean infoEnabled;
                if (infoEnabledField != null) {
                    infoEnabled = infoEnabledField.get();
                } else {
                    infoEnabled = false;
                }
                if ((dirtyFlags & 0xc0010L) != 0) {
                    if (infoEnabled) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // The drawable is looked up from resources again on every pass that marks this
                // block. A true value selects the active art.
                infoButtonDrawable = infoEnabled ? getDrawableFromResource(this.infoButton, R.drawable.info_button_active) : getDrawableFromResource(this.infoButton, R.drawable.info_button);
            } else {
                infoButtonDrawable = null;
            }
            // The solid drawable paints the info overlay's background. The overlay's visibility
            // follows the separate mask 0xd0000.
            if ((dirtyFlags & 0xc0020L) != 0) {
                ObservableField<Drawable> infoSolidColorField;
                if (viewModel != null) {
                    infoSolidColorField = viewModel.getInfoSolidColor();
                } else {
                    infoSolidColorField = null;
                }
                updateRegistration(5, infoSolidColorField);
                if (infoSolidColorField != null) {
                    infoSolidColor = infoSolidColorField.get();
                } else {
                    infoSolidColor = null;
                }
            } else {
                infoSolidColor = null;
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                ObservableBoolean undoEnabledField;
                if (viewModel != null) {
                    undoEnabledField = viewModel.isUndoAvailable();
                } else {
                    undoEnabledField = null;
                }
                updateRegistration(6, undoEnabledField);
                if (undoEnabledField != null) {
                    undoEnabled = undoEnabledField.get();
                } else {
                    undoEnabled = false;
                }
                if ((dirtyFlags & 0xc0040L) != 0) {
                    if (undoEnabled) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // These are theme attribute ids, not drawables. 0 is left only when this block is
                // skipped, and the write below uses the same mask, so 0 never reaches a view.
                undoDrawableAttr = undoEnabled ? R.attr.undo_drawable : R.attr.undo_disabled_drawable;
            } else {
                undoEnabled = false;
                undoDrawableAttr = 0;
            }
            // The subtitle comes from getLevelDescription. Like the title and the description, it
            // goes to TextViewBindingAdapter.setText, where a null value clears the text.
            if ((dirtyFlags & 0xc0080L) != 0) {
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.getLevelDescription();
                } else {
                    subtitleField = null;
                }
                updateRegistration(7, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            // The text from getHintDescription fills descriptionText.
            if ((dirtyFlags & 0xc0100L) != 0) {
                ObservableField<String> descriptionField;
                if (viewModel != null) {
                    descriptionField = viewModel.getHintDescription();
                } else {
                    descriptionField = null;
                }
                updateRegistration(8, descriptionField);
                if (descriptionField != null) {
                    description = descriptionField.get();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            // Reads isHintVisible() to choose the hint button image. Id 14 below registers the
            // same observable to drive the hint panels.
            if ((dirtyFlags & 0xc0200L) != 0) {
                ObservableBoolean hintVisibleField;
                if (viewModel != null) {
                    hintVisibleField = viewModel.isHintVisible();
                } else {
                    hintVisibleField = null;
                }
                updateRegistration(9, hintVisibleField);
                boolean hintShown;
                if (hintVisibleField != null) {
                    hintShown = hintVisibleField.get();
                } else {
                    hintShown = false;
                }
                if ((dirtyFlags & 0xc0200L) != 0) {
                    if (hintShown) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                hintButtonDrawable = hintShown ? getDrawableFromResource(this.hintButton, R.drawable.hint_button_active) : getDrawableFromResource(this.hintButton, R.drawable.hint_button);
            } else {
                hintButtonDrawable = null;
            }
            // Redo follows the same pattern as undo. A false flag, or a missing model, hides the
            // button and selects the disabled attribute.
            if ((dirtyFlags & 0xc0400L) != 0) {
                ObservableBoolean redoEnabledField;
                if (viewModel != null) {
                    redoEnabledField = viewModel.isRedoAvailable();
                } else {
                    redoEnabledField = null;
                }
                updateRegistration(10, redoEnabledField);
                if (redoEnabledField != null) {
                    redoEnabled = redoEnabledField.get();
                } else {
                    redoEnabled = false;
                }
                if ((dirtyFlags & 0xc0400L) != 0) {
                    if (redoEnabled) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                redoDrawableAttr = redoEnabled ? R.attr.redo_drawable : R.attr.redo_disabled_drawable;
            } else {
                redoEnabled = false;
                redoDrawableAttr = 0;
            }
            // The level colour arrives as a plain int and is turned into a drawable only at the
            // write, under the same mask.
            if ((dirtyFlags & 0xc0800L) != 0) {
                ObservableInt backgroundColorField;
                if (viewModel != null) {
                    backgroundColorField = viewModel.getLevelColor();
                } else {
                    backgroundColorField = null;
                }
                updateRegistration(11, backgroundColorField);
                if (backgroundColorField != null) {
                    backgroundColor = backgroundColorField.get();
                } else {
                    // A missing observable gives 0, which Converters turns into a fully
                    // transparent colour drawable.
                    backgroundColor = 0;
                }
            } else {
                backgroundColor = 0;
            }
            // The drawables for ids 2, 3, 5, 12, 13 and 15 share one read-and-register pattern;
            // they differ only in the getter called and the bit tested.
            if ((dirtyFlags & 0xc1000L) != 0) {
                ObservableField<Drawable> hintGradientFooterField;
                if (viewModel != null) {
                    hintGradientFooterField = viewModel.getHintGradientFooter();
                } else {
                    hintGradientFooterField = null;
                }
                updateRegistration(12, hintGradientFooterField);
                if (hintGradientFooterField != null) {
                    hintGradientFooter = hintGradientFooterField.get();
                } else {
                    hintGradientFooter = null;
                }
            } else {
                hintGradientFooter = null;
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                ObservableField<Drawable> hintSolidColorField;
                if (viewModel != null) {
                    hintSolidColorField = viewModel.getHintSolidColor();
                } else {
                    hintSolidColorField = null;
                }
                updateRegistration(13, hintSolidColorField);
                if (hintSolidColorField != null) {
                    hintSolidColor = hintSolidColorField.get();
                } else {
                    hintSolidColor = null;
                }
            } else {
                hintSolidColor = null;
            }
            // This is the same observable as id 9, but its value drives the hint container and
            // overlay visibility rather than the button image.
            if ((dirtyFlags & 0xc4000L) != 0) {
                ObservableBoolean hintEnabledField;
                if (viewModel != null) {
                    hintEnabledField = viewModel.isHintVisible();
                } else {
                    hintEnabledField = null;
                }
                updateRegistration(14, hintEnabledField);
                if (hintEnabledField != null) {
                    hintVisible = hintEnabledField.get();
                } else {
                    hintVisible = false;
                }
            } else {
                hintVisible = false;
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                ObservableField<Drawable> infoGradientHeaderField;
                if (viewModel != null) {
                    infoGradientHeaderField = viewModel.getInfoGradientHeader();
                } else {
                    infoGradientHeaderField = null;
                }
                updateRegistration(15, infoGradientHeaderField);
                if (infoGradientHeaderField != null) {
                    infoGradientHeader = infoGradientHeaderField.get();
                } else {
                    infoGradientHeader = null;
                }
            } else {
                infoGradientHeader = null;
            }
            // 0xd0000 is infoVisible's own bit 0x10000 plus the view-model and first-bind bits.
            // 0xe0000 below is the same for hintActive's bit 0x20000.
            if ((dirtyFlags & 0xd0000L) != 0) {
                ObservableBoolean infoVisibleField;
                if (viewModel != null) {
                    infoVisibleField = viewModel.isDescriptionVisible();
                } else {
                    infoVisibleField = null;
                }
                updateRegistration(16, infoVisibleField);
                if (infoVisibleField != null) {
                    infoVisible = infoVisibleField.get();
                } else {
                    infoVisible = false;
                }
            } else {
                infoVisible = false;
            }
            // Hint availability, read from getAreHintsAvailable, controls only whether the hint
            // button is visible.
            if ((dirtyFlags & 0xe0000L) != 0) {
                ObservableBoolean hintActiveField;
                if (viewModel != null) {
                    hintActiveField = viewModel.getAreHintsAvailable();
                } else {
                    hintActiveField = null;
                }
                updateRegistration(17, hintActiveField);
                if (hintActiveField != null) {
                    hintActive = hintActiveField.get();
                } else {
                    hintActive = false;
                }
            } else {
                hintActive = false;
            }
        } else {
            hintGradientFooter = null;
            hintVisible = false;
            hintSolidColor = null;
            hintActive = false;
            hintButtonDrawable = null;
            hintGradientHeader = null;
            description = null;
            infoGradientFooter = null;
            infoGradientHeader = null;
            infoVisible = false;
            infoButtonDrawable = null;
            infoSolidColor = null;
            title = null;
            backgroundColor = 0;
            subtitle = null;
            nextLevelNotificationState = null;
            notificationViewModel = null;
            redoEnabled = false;
            redoDrawableAttr = 0;
            undoEnabled = false;
            undoDrawableAttr = 0;
        }
        // Each write below uses the same mask as the read that produced its value, so a value left
        // at its default is never applied.
        if ((dirtyFlags & 0xc0800L) != 0) {
            // Example: with dirtyFlags 0x800 the background is rebuilt from the new colour, while
            // a pass marked only 0x2 leaves it untouched.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            ViewBindingAdapter.setBackground(this.hintFooter, hintGradientFooter);
        }
        // Both panels use hintVisible from id 14, not hintShown from id 9, although both values
        // come from isHintVisible().
        if ((dirtyFlags & 0xc4000L) != 0) {
            VisibilityAdapter.setVisible(this.hintContainer, hintVisible);
            VisibilityAdapter.setVisible(this.hintOverlay, hintVisible);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            // The overlay's visibility and its background follow separate bits, 0x4000 and 0x2000,
            // so either one can change without the other.
            ViewBindingAdapter.setBackground(this.hintOverlay, hintSolidColor);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            ViewBindingAdapter.setBackground(this.hintHeader, hintGradientHeader);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            // The button's visibility follows hint availability (id 17), while its image further
            // down follows whether the hint is shown (id 9).
            VisibilityAdapter.setVisible(this.hintButton, hintActive);
        }
        // Only the first-bind bit attaches listeners. setViewModel does not set it, so the same
        // listeners stay in place and read the current model when clicked.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.hintButton.setOnClickListener(mCallbackHint);
            this.infoButton.setOnClickListener(mCallbackInfo);
            this.redoButton.setOnClickListener(mCallbackRedo);
            this.undoButton.setOnClickListener(mCallbackUndo);
        }
        // Written apart from the visibility above, so a change to hint availability alone does not
        // reload the image.
        if ((dirtyFlags & 0xc0200L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.hintButton, hintButtonDrawable);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            ViewBindingAdapter.setBackground(this.infoFooter, infoGradientFooter);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            ViewBindingAdapter.setBackground(this.infoHeader, infoGradientHeader);
        }
        // All three views use infoVisible from id 16, and the info button gets the same value
        // through setActive. Its image, written below, follows id 4's bit 0x10 instead.
        if ((dirtyFlags & 0xd0000L) != 0) {
            VisibilityAdapter.setVisible(this.infoOverlay, infoVisible);
            VisibilityAdapter.setActive(this.infoButton, infoVisible);
            VisibilityAdapter.setVisible(this.infoContainer, infoVisible);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            ViewBindingAdapter.setBackground(this.infoOverlay, infoSolidColor);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.infoButton, infoButtonDrawable);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            // Both values come from the same model; with no view model both are null.
            NextLevelNotificationKt.setNextLevelNotificationState(this.nextLevelNotification, nextLevelNotificationState, notificationViewModel);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            // One flag drives both visibility and the theme attribute passed for the style, so the
            // two always change together.
            VisibilityAdapter.setVisible(this.redoButton, redoEnabled);
            ViewExtensions.setTextStyle(this.redoButton, redoDrawableAttr);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            // Undo mirrors redo, with its own bit 0x40 and the undo attributes chosen in the read
            // block.
            VisibilityAdapter.setVisible(this.undoButton, undoEnabled);
            ViewExtensions.setTextStyle(this.undoButton, undoDrawableAttr);
        }
    }

    /**
     * Each case reads the viewModel field at click time, so a click after setViewModel goes to the
     * new model, and a click with no model set does nothing. The positions match the numbers given
     * to the PositionClickListener instances in the constructor.
     */
    @Override
    public final void onItemClick(int position, View v) {

        switch (position) {
            case 2: {
                // Copied into a local before the null check, so the check and the call see the
                // same reference.
                GameViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickRedo();
                }
                break;
            }
            case 1: {
                GameViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Of the four actions, only the info action receives the clicked view.
                    viewModel.onClickInfo(v);
                }
                break;
            }
            case 3: {
                GameViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickUndo();
                }
                break;
            }
            case 4: {
                GameViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickHint();
                }
                break;
            }
            // Positions other than 1 to 4 fall through without calling the model.
            default:
                break;
        }
    }

    /**
     * Bit 0x40000 is in every read and write mask except the listener mask 0x80000. The next pass
     * therefore re-reads all 18 observables from the new model and moves every registration onto
     * them, without reattaching click listeners. Example: 0x40000 & 0xc1000 = 0x40000, so the hint
     * footer background is rewritten.
     */
    @Override
    public void setViewModel(GameViewModel viewModel) {
        // Stored before the bit is set under the lock, so the pass that the bit triggers reads the
        // new model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
