/*
 * Checks getTutorialElementViewModelList against every theory the level manager loads from the
 * shipped XML. Each theory must give a text, image, text sequence of elements, with the theory's
 * title on the first element and null on the rest. Each element is compared with the theory item
 * at the same index: text items must keep their text and image items their image name.
 */
package com.milavel.xsection.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.models.LevelTheory;
import com.milavel.xsection.models.TheoryItem;
import com.milavel.xsection.models.TheoryItemImage;
import com.milavel.xsection.models.TheoryItemText;
import com.milavel.xsection.tutorial.ImageTutorialElementViewModel;
import com.milavel.xsection.tutorial.TextTutorialElementViewModel;
import com.milavel.xsection.tutorial.TutorialElementViewModel;
import com.milavel.xsection.tutorial.TutorialElementViewModel.TutorialElementType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The theory pages' items, as shipped in res/xml/theory_infos.xml, become tutorial elements.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialElementListTest {
    @Test
    public void everyShippedTheoryMapsItemByItemWithTheTitleOnTheFirst() {
        LevelManager levels = XSectionApplication.getAppComponent().getLevelManager();
        // Pins the loaded set to exactly these three ids in this order, so adding or reordering a
        // theory fails here first.
        assertEquals(List.of("DCube", "DPrism", "DPyramid"), levels.getTheoryIds());
        for (String theoryId : levels.getTheoryIds()) {
            LevelTheory theory = levels.getTheory(theoryId);
            List<TutorialElementViewModel> elements = TutorialElementListKt.getTutorialElementViewModelList(theory, RuntimeEnvironment.getApplication());
            // Every shipped theory must have this shape; a theory with any other layout fails here
            // before the per-item checks.
            assertEquals(List.of(TutorialElementType.TEXT, TutorialElementType.IMAGE, TutorialElementType.TEXT),
                    elements.stream().map(TutorialElementViewModel::getType).collect(java.util.stream.Collectors.toList()));
            assertEquals(theory.getTitle(), elements.get(0).getTitle());
            for (int i = 0; i < elements.size(); i++) {
                TheoryItem item = theory.getItems().get(i);
                if (i > 0) assertNull(elements.get(i).getTitle());
                if (item instanceof TheoryItemText) {
                    assertEquals(((TheoryItemText) item).getText(), ((TextTutorialElementViewModel) elements.get(i)).getText());
                } else {
                    assertEquals(((TheoryItemImage) item).getImageName(), ((ImageTutorialElementViewModel) elements.get(i)).getImageName());
                }
            }
        }
        // One concrete value on top of the loop: the image element of DCube carries exactly the
        // name theory_cube_1.
        assertEquals("theory_cube_1", ((ImageTutorialElementViewModel) TutorialElementListKt
                .getTutorialElementViewModelList(levels.getTheory("DCube"), RuntimeEnvironment.getApplication()).get(1)).getImageName());
    }
}
