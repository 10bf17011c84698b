/*
 * Looks up strings and entry names by resource id, one at a time or as lists.
 */
package com.milavel.xsection.purchase;

import java.util.List;

public interface IResourcesService {
    String getString(int resourceId);

    List<String> getStringList(List<Integer> resourceList);

    String getResourceEntryName(int resourceId);
}
