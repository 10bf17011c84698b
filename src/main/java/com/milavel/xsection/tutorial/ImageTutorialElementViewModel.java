/*
 * Tutorial element of the image kind, holding only the image name given at construction and
 * reporting its type as IMAGE.
 */
package com.milavel.xsection.tutorial;

public final class ImageTutorialElementViewModel extends TutorialElementViewModel {
    private final String imageName;

    @Override
    public TutorialElementType getType() {
        return TutorialElementType.IMAGE;
    }

    public final String getImageName() {
        return this.imageName;
    }

    public ImageTutorialElementViewModel(String imageName) {
        this.imageName = imageName;
    }
}
