package com.milavel.xsection.callbacks;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0010\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&\u00a8\u0006\u0007", d2 = {"Lcom/milavel/xsection/interfaces/IPackListCoordinator;", "Lcom/milavel/xsection/interfaces/IPackAwardCoordinator;", "onClickPackListButton", "", "scrollToPack", "packIndex", "", "app_playRelease"})
public interface IPackListCoordinator extends IPackAwardCoordinator {
    void onClickPackListButton();

    void scrollToPack(int packIndex);
}
