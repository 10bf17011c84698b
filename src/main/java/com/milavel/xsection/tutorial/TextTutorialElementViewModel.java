/*
 * Tutorial element of the text kind, holding only the text given at construction and reporting its
 * type as TEXT.
 */
package com.milavel.xsection.tutorial;

public final class TextTutorialElementViewModel extends TutorialElementViewModel {
    private final String text;

    @Override
    public TutorialElementType getType() {
        return TutorialElementType.TEXT;
    }

    public final String getText() {
        return this.text;
    }

    public TextTutorialElementViewModel(String text) {
        this.text = text;
    }
}
