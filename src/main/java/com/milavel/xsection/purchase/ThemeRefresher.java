package com.milavel.xsection.purchase;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 1, 13},
		d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004",
		d2 = {"<anonymous>", "", "it", "Lcom/milavel/xsection/services/IThemeServiceListener;", "invoke"}
)
final class ThemeRefresher extends Lambda implements Function1 {
	public static final ThemeRefresher instance;

	public final void refresh(IThemeServiceListener it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		it.onThemeChanged();
	}

	@Override
	public Object invoke(Object listener) {
		this.refresh((IThemeServiceListener) listener);
		return Unit.INSTANCE;
	}

	ThemeRefresher() {
		super(1);
	}

	static {
		instance = new ThemeRefresher();
	}
}
