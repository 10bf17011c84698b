/*
 * Tracks the player's position as a current level or theory, using the ordered id lists of a
 * LevelManager. setCurrentLevel and setTutorial update the current ids, nextLevelId and
 * tutorialIndex, then notify listeners of a level change or a theory change. switchToNext advances
 * from nextLevelId, and when leaving a level it opens a theory found for that step first.
 * currentLevel and currentTheory fall back to fixed default ids.
 */
package com.milavel.xsection.managers;

import com.milavel.xsection.models.Level;
import com.milavel.xsection.models.LevelTheory;
import java.util.Objects;

public final class LevelNavigator extends ManagerObservable<LevelNavigatorListener> {

    public static final Companion Companion = new Companion();

    private String currentLevelId;
    private String nextLevelId;
    private String currentTheoryId;
    private LevelManager levelManager;

    public LevelNavigator(LevelManager levelManager) {
        this.levelManager = levelManager;
    }


    /* Finds the next level ID given the current level ID. Returns null if not found */
    private String getNextLevelId(String id) {
        // Order comes from levelManager.getLevelIds(). For example, with ids [a, b, c], id b has
        // index 1 and returns c, while c (the last id) or an unknown id returns null.
        int index = levelManager.getLevelIds().indexOf(id);
        if(index == levelManager.getLevelIds().size()-1 || index == -1){
            return null;
        }

        return levelManager.getLevelIds().get(index+1);
    }

    /* Finds the next theory ID given the current level ID. Returns null if not found */
    private String getNextTheoryId(String id) {
        // When id has no following level this returns null, so the last level never leads to a
        // theory.
        String nextLevelId = getNextLevelId(id);
        if(nextLevelId == null){
            return null;
        }
        LevelTheory theory = levelManager.getTheoryWithLevelId(id);
        return theory == null ? null : theory.getId();
    }

    public final String getNextLevelId() {
        return nextLevelId;
    }

    public final void setCurrentLevel(String id) {
        // A null tutorialIndex marks the navigator as being in a level, which switchToNext checks
        // before looking for a theory.
        tutorialIndex = null;
        currentLevelId = id;
        // a level id is required here
        if(currentLevelId == null){
            throw new NullPointerException();
        }
        nextLevelId = getNextLevelId(currentLevelId);
        notifyListeners(LevelChangedNotifier.instance);
    }

    private Integer tutorialIndex;

    public final Integer getTutorialIndex() {
        return tutorialIndex;
    }

    public final void setTutorial(String theoryId) {
        tutorialIndex = levelManager.getTheoryIds().indexOf(theoryId);
        currentTheoryId = theoryId;

        for(String levelId: levelManager.getLevelIds()){
            // Picks the first level, in level-id order, whose theory equals the current theory. If
            // none matches, nextLevelId keeps its previous value.
            if(Objects.equals(currentTheory(), levelManager.getTheoryWithLevelId(levelId))){
                nextLevelId = levelId;
                break; //find first level and assume its first
            }
        }

        notifyListeners(TheoryChangedNotifier.instance);
    }

    public final void switchToNext() {
        if(nextLevelId == null) return;

        // Only when coming from a level is a theory shown before the next level. Coming from a
        // tutorial goes straight to nextLevelId.
        if(tutorialIndex == null){
            String nextTheoryId = getNextTheoryId(nextLevelId);
            if(nextTheoryId != null){
                tutorialIndex = levelManager.getTheoryIds().indexOf(nextTheoryId);
                setTutorial(nextTheoryId);
                return;
            }
        }

        if(isNextLevelAvailable() == true){
            setCurrentLevel(nextLevelId);
        }
    }

    //place holder
    public final boolean isNextLevelAvailable(){
        return true;
    }

    public final Level currentLevel() {
        if(currentLevelId == null){
            currentLevelId = "CubeCrossingEdges";
        }
        return levelManager.getLevel(currentLevelId);
    }

    public final LevelTheory currentTheory() {
        if(currentTheoryId == null){
            currentTheoryId = "DCube";
        }
        return levelManager.getTheory(currentTheoryId);
    }

    public static final class Companion {
        private Companion() {
        }

    }
}
