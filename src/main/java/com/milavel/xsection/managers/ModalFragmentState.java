package com.milavel.xsection.managers;

/**
 * The pages the modal container can show; NO_MODAL means it is closed.
 */
public enum ModalFragmentState {
   NO_MODAL,
   ABOUT_US,
   INFO,
   GLOSSARY,
   PACK_AWARD,
   RULES,
   HOW_TO_PLAY_RULE
}
