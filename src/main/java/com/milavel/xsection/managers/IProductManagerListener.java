/*
 * Callback reporting a product list update with its integer response code.
 */
package com.milavel.xsection.managers;

public interface IProductManagerListener extends IManagerListener {
   void onProductListUpdated(int responseCode);
}
