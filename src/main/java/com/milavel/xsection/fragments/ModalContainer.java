/*
 * Hosts modal screens by observing the stack's modal state. For each named state it puts a new
 * content fragment into modal_content_fragment_layout and runs the show animation, while NO_MODAL
 * runs the hide animation. Each content fragment gets this container's coordinator, and fragments
 * that have a title fill the header text. The close button and taps on the root ask the
 * coordinator to close the modal. The back button asks it to navigate back unless the content
 * fragment reports that back is already handled, and its visibility follows the stack count. The
 * stack is injected in the constructor, and observation starts in createView.
 */
package com.milavel.xsection.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.veldadex.xsection.R;
import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.animations.AlphaAnimation;
import com.milavel.xsection.delegate.MainCoordinator;
import com.milavel.xsection.binding.ModalBinding;
import com.milavel.xsection.callbacks.IFragmentWithBack;
import com.milavel.xsection.callbacks.IFragmentWithTitle;
import com.milavel.xsection.managers.ModalContainerStack;
import com.milavel.xsection.managers.ModalFragmentState;
import com.milavel.xsection.notification.VisibilityAnimator;
import com.milavel.xsection.uiElements.clickableViews.DownscaleOnTouchImageButton;

import java.util.HashMap;

public final class ModalContainer extends FragmentWithCoordinator {
   public ModalBinding binding;
   public ModalContainerStack modalContainerStack;
   private HashMap viewCache;

   public ModalContainer() {
      XSectionApplication.getAppComponent().inject(this);
   }

   /**
    * The coordinator is handed over before the transaction, so the new fragment already has it
    * when its own view is built.
    */
   private final void showModalFragment(FragmentWithCoordinator fragment) {
      fragment.setCoordinator(this.getCoordinator());
      // Fragments without IFragmentWithTitle leave the previous title text in place.
      IFragmentWithTitle titledFragment = fragment instanceof IFragmentWithTitle ? (IFragmentWithTitle) fragment : null;
      if (titledFragment != null) {
         TextView titleView = this.binding.modalTitleText;
         titleView.setText(titledFragment.getTitle());
      }

      // Uses the parent manager, and shouldHandleBackAction looks the content fragment up in that
      // same manager by the same container id.
      androidx.fragment.app.FragmentManager fragmentManager = this.getParentFragmentManager();
      if (fragmentManager != null) {
         androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
         if (transaction != null) {
            // replace removes whatever content fragment is in the layout, so only one modal
            // fragment is attached at a time.
            transaction = transaction.replace(R.id.modal_content_fragment_layout, fragment);
            if (transaction != null) {
               transaction.commit();
            }
         }
      }

      ConstraintLayout containerLayout = this.binding.rootLayout;
      // Runs the 400 ms alpha animation with true on every show, including a switch from one modal
      // straight to another.
      AlphaAnimation.animateAlpha(containerLayout, true, 400L);
   }

   /**
    * These static handlers only forward to private methods, so the anonymous observer can call
    * them by one name per state.
    */
   public static final void handleAboutUs(ModalContainer container) {
      container.showAboutUs();
   }

   public static final void handleGlossary(ModalContainer container) {
      container.openGlossary();
   }

   public static final void handleHowToPlay(ModalContainer container) {
      container.openHowToPlayLevel();
   }

   public static final void handleInfo(ModalContainer container) {
      container.showInfo();
   }

   public static final void handleNoModal(ModalContainer container) {
      container.hideModalFragment();
   }

   public static final void handlePackAward(ModalContainer container) {
      container.showPackAward();
   }

   public static final void handleRules(ModalContainer container) {
      container.openRules();
   }

   /**
    * Only runs the alpha animation with false. The last content fragment stays attached in the
    * fragment manager.
    */
   private final void hideModalFragment() {
      ConstraintLayout containerLayout = this.binding.rootLayout;
      AlphaAnimation.animateAlpha(containerLayout, false, 400L);
   }

   private final void observeModalState() {
      ModalContainerStack stack = this.modalContainerStack;
      // Tied to the view lifecycle owner, so the observer goes away with the view and each new
      // createView adds exactly one, which gets the current state on start.
      stack.getModalFragmentState().observe(this.getViewLifecycleOwner(), new androidx.lifecycle.Observer<ModalFragmentState>() {
         @Override
         public final void onChanged(ModalFragmentState state) {
            // Needed because a switch on a null enum throws. A null state skips the switch but
            // still updates the back button.
            if (state != null) {
               // There is no default branch, so any other state leaves the shown content
               // unchanged.
               switch (state) {
               case ABOUT_US:
                  ModalContainer.handleAboutUs(ModalContainer.this);
                  break;
               case INFO:
                  ModalContainer.handleInfo(ModalContainer.this);
                  break;
               case NO_MODAL:
                  ModalContainer.handleNoModal(ModalContainer.this);
                  break;
               case GLOSSARY:
                  ModalContainer.handleGlossary(ModalContainer.this);
                  break;
               case PACK_AWARD:
                  ModalContainer.handlePackAward(ModalContainer.this);
                  break;
               case RULES:
                  ModalContainer.handleRules(ModalContainer.this);
                  break;
               case HOW_TO_PLAY_RULE:
                  ModalContainer.handleHowToPlay(ModalContainer.this);
               }
            }

            // The back button is only shown when there is a previous modal to return to
            DownscaleOnTouchImageButton backButton = ModalContainer.this.getBinding().backButton;
            // For example, a count of 2 shows the button and a count of 1 hides it.
            VisibilityAnimator.setAnimatedVisibility(backButton, ModalContainer.this.getModalContainerStack().count() > 1);
         }
      });
   }

   private final void openGlossary() {
      this.showModalFragment(new GlossaryFragment());
   }

   private final void openHowToPlayLevel() {
      this.showModalFragment(new HowToPlayRuleFragment());
   }

   private final void openRules() {
      this.showModalFragment(new RulesFragment());
   }

   private final void setButtonActions() {
      // The close button and the root layout do the same thing, and each does nothing while no
      // coordinator is set.
      this.binding.closeButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            MainCoordinator coordinator = ModalContainer.this.getCoordinator();
            if (coordinator != null) {
               coordinator.closeModal();
            }

         }
      });
      // Taps that land on the root layout itself, rather than on a child that handles clicks, also
      // close the modal.
      this.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            MainCoordinator coordinator = ModalContainer.this.getCoordinator();
            if (coordinator != null) {
               coordinator.closeModal();
            }

         }
      });
      this.binding.backButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // If the content fragment already dealt with back, the coordinator is not asked to
            // navigate again.
            if (ModalContainer.this.shouldHandleBackAction()) {
               MainCoordinator coordinator = ModalContainer.this.getCoordinator();
               if (coordinator != null) {
                  coordinator.navigateBack();
               }
            }

         }
      });
   }

   private final void showAboutUs() {
      this.showModalFragment(new AboutUsFragment());
   }

   private final void showInfo() {
      this.showModalFragment(new InfoFragment());
   }

   private final void showPackAward() {
      this.showModalFragment(new PackAwardFragment());
   }

   /**
    * Read by the observer to reach the back button, and null before createView runs.
    */
   public final ModalBinding getBinding() {
      return this.binding;
   }

   public final ModalContainerStack getModalContainerStack() {
      return this.modalContainerStack;
   }

   // The container handles back itself unless the shown fragment already did
   public final boolean shouldHandleBackAction() {
      // With no manager there is no content fragment, so the method falls through to true.
      androidx.fragment.app.FragmentManager fragmentManager = this.getParentFragmentManager();
      androidx.fragment.app.Fragment contentFragment;
      if (fragmentManager != null) {
         contentFragment = fragmentManager.findFragmentById(R.id.modal_content_fragment_layout);
      } else {
         contentFragment = null;
      }

      // For example, a content fragment without IFragmentWithBack gives true, while one whose
      // isBackAlreadyHandled() is true gives false.
      IFragmentWithBack fragmentWithBack = contentFragment instanceof IFragmentWithBack ? (IFragmentWithBack) contentFragment : null;
      if (fragmentWithBack != null) {
         return !fragmentWithBack.isBackAlreadyHandled();
      }
      return true;
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The binding must exist before observation starts, because the observer writes to the title
      // and back button right away.
      this.binding = DataBindingUtil.inflate(inflater, R.layout.modal_container, container, false);
      this.observeModalState();
      // Listeners are set on each newly created view, since the binding is replaced every time the
      // view is rebuilt.
      this.setButtonActions();
      return this.binding.getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing after the base teardown empties the cache even if the view is created again
      // later.
      this.clearViewCache();
   }
}
