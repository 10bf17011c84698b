package com.milavel.xsection.tutorial;

/**
 * An element of a theory page; the first element of a page carries the theory's title.
 */
public abstract class TutorialElementViewModel {
    public enum TutorialElementType {
        TEXT,
        IMAGE
    }

    private String title;

    public abstract TutorialElementType getType();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
