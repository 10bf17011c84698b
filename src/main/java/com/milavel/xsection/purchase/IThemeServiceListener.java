package com.milavel.xsection.purchase;

import kotlin.Metadata;

import com.milavel.xsection.managers.IManagerListener;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&\u00a8\u0006\u0004", d2 = {"Lcom/milavel/xsection/services/IThemeServiceListener;", "Lcom/milavel/xsection/managers/IManagerListener;", "onThemeChanged", "", "app_playRelease"})
public interface IThemeServiceListener extends IManagerListener {
    void onThemeChanged();
}
