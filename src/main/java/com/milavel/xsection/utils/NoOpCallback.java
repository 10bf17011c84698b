package com.milavel.xsection.utils;

import b.f.a.a_2;
import b.f.b.k;
import b.z;

@b.m(a = {1, 1, 13}, b = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", c = {"<anonymous>", "", "invoke"})
final class NoOpCallback extends k implements a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    NoOpCallback() {
        super(0);
    }

    @Override
    public Object a() {
        doNothing();
        return z.a;
    }

    public final void doNothing() {
    }
}
