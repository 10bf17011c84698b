package com.milavel.xsection.uiElements.clickableViews.animatedTouch;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@Metadata(mv = {1, 1, 13}, d1 = "\0J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0016\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0011\u001a\u00020\u0012H\u0016J\b\u0010\u0013\u001a\u00020\u0012H\u0016J\b\u0010\u0014\u001a\u00020\u0012H\u0002J0\u0010\u0015\u001a\u00020\u00122\u0006\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u00192\u0006\u0010\u001b\u001a\u00020\u00192\u0006\u0010\u001c\u001a\u00020\u0019H\u0014J\u0012\u0010\u001d\u001a\u00020\u00172\b\u0010\u001e\u001a\u0004\u0018\u00010\u001fH\u0016J\b\u0010 \u001a\u00020\u0017H\u0016J\u0012\u0010!\u001a\u00020\u00122\b\u0010\"\u001a\u0004\u0018\u00010\u000eH\u0016R\u001b\u0010\u0007\u001a\u00020\b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\t\u0010\nR\u0010\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006#", d2 = {"Lcom/milavel/xsection/uiElements/clickableViews/baseClasses/AnimatedOnTouchConstraintLayout;", "Landroidx/constraintlayout/widget/ConstraintLayout;", "context", "Landroid/content/Context;", "attributeSet", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "clickProcessor", "Lcom/milavel/xsection/uiElements/clickableViews/baseClasses/ClickProcessor;", "getClickProcessor", "()Lcom/milavel/xsection/uiElements/clickableViews/baseClasses/ClickProcessor;", "clickProcessor$delegate", "Lkotlin/Lazy;", "longClickListener", "Landroid/view/View$OnLongClickListener;", "rect", "Landroid/graphics/Rect;", "animateTouchDown", "", "animateTouchUp", "longClickHandler", "onLayout", "changed", "", "left", "", "top", "right", "bottom", "onTouchEvent", "event", "Landroid/view/MotionEvent;", "performClick", "setOnLongClickListener", "l", "app_playRelease"})
public class AnimatedOnTouchConstraintLayout extends ConstraintLayout {
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AnimatedOnTouchConstraintLayout.class), "clickProcessor", "getClickProcessor()Lcom/milavel/xsection/uiElements/clickableViews/baseClasses/ClickProcessor;"))};
    private final Lazy clickProcessor$delegate;
    private OnLongClickListener longClickListener;
    private Rect rect;

    public AnimatedOnTouchConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.rect = new Rect(0, 0, 0, 0);
        this.clickProcessor$delegate = LazyKt.lazy(new AnimatedLayoutProcessorFactory());
    }

    private final ClickProcessor getClickProcessor() {
        return (ClickProcessor) this.clickProcessor$delegate.getValue();
    }

    public void animateTouchDown() {
    }

    public void animateTouchUp() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Rect rect = this.rect;
        rect.left = left;
        rect.top = top;
        rect.right = right;
        rect.bottom = bottom;
        this.getClickProcessor().updateBounds(this.rect);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.isEnabled() && this.isClickable()) {
            if (this.getClickProcessor().handleTouchEvent(event)) {
                this.performClick();
            }

            return super.onTouchEvent(event);
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        if (this.getClickProcessor().shouldPerformClick()) {
            super.performClick();
        }

        return true;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        this.longClickListener = l;
        if (l != null) {
            ClickProcessor processor = this.getClickProcessor();
            processor.setLongClickAction(new AnimatedLayoutLongClickTask());
        }

    }

    private final void fireLongClick() {
        OnLongClickListener listener = this.longClickListener;
        if (listener != null) {
            listener.onLongClick(this);
        }

    }

    // Entry point used by the long-click task handed to the click processor.
    public static final void notifyLongClick(AnimatedOnTouchConstraintLayout view) {
        view.fireLongClick();
    }

    final class AnimatedLayoutLongClickTask extends Lambda implements Function0 {
        AnimatedLayoutLongClickTask() {
            super(0);
        }

        public final void runLongClick() {
            AnimatedOnTouchConstraintLayout.notifyLongClick(AnimatedOnTouchConstraintLayout.this);
        }

        @Override
        public Object invoke() {
            this.runLongClick();
            return Unit.INSTANCE;
        }
    }

    final class AnimatedLayoutProcessorFactory extends Lambda implements Function0 {
        AnimatedLayoutProcessorFactory() {
            super(0);
        }

        public final ClickProcessor createClickProcessor() {
            return new ClickProcessor(new TouchDownAction(), new TouchUpAction());
        }

        @Override
        public Object invoke() {
            return this.createClickProcessor();
        }

        final class TouchDownAction extends Lambda implements Function0 {
            TouchDownAction() {
                super(0);
            }

            public final void perform() {
                AnimatedOnTouchConstraintLayout.this.animateTouchDown();
            }

            @Override
            public Object invoke() {
                this.perform();
                return Unit.INSTANCE;
            }
        }

        final class TouchUpAction extends Lambda implements Function0 {
            TouchUpAction() {
                super(0);
            }

            public final void perform() {
                AnimatedOnTouchConstraintLayout.this.animateTouchUp();
            }

            @Override
            public Object invoke() {
                this.perform();
                return Unit.INSTANCE;
            }
        }
    }
}
