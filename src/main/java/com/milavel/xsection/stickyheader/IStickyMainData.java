package com.milavel.xsection.stickyheader;

// Item of a sticky header list that reports its type
public interface IStickyMainData {
    /**
     * Implementations report their kind here; header data shares this same method.
     */
    int getType();
}
