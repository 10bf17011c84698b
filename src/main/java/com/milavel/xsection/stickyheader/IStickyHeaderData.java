package com.milavel.xsection.stickyheader;

// Header data is a main data type, so it extends IStickyMainData
public interface IStickyHeaderData extends IStickyMainData {

}
