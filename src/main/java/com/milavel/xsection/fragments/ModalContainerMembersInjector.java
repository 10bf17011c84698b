/*
 * Static setter that fills ModalContainer's public modalContainerStack field, overwriting it with
 * no null check.
 */
package com.milavel.xsection.fragments;

import com.milavel.xsection.managers.ModalContainerStack;

public final class ModalContainerMembersInjector {
   public static void setModalContainerStack(ModalContainer container, ModalContainerStack modalContainerStack) {
      container.modalContainerStack = modalContainerStack;
   }
}
