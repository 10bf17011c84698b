/*
 * Robolectric tests that run the Kotlin parsers on the app's shipped resources and check that the
 * data agree with one another. Checks cover pack and level counts, solution texts and hints, the
 * theory of each level, theory images, pack infos and awards, glossary entries and the tutorial
 * count. A second test builds resources under a Russian locale and expects the localized infos to
 * differ.
 */
package com.milavel.xsection.parsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.milavel.xsection.models.Level;
import com.milavel.xsection.models.LevelInfo;
import com.milavel.xsection.models.LevelPack;
import com.milavel.xsection.models.TheoryItemImage;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The parsers on the data files the app ships.
 */
@RunWith(RobolectricTestRunner.class)
public class ParsersTest {
    /**
     * Resources of the Robolectric application under its default configuration.
     */
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyLevelHasItsPackTaskInfoAndTheoriesPrecedeLaterLevels() {
        LevelsXMLData data = LevelsParserKt.parseLevels(res);
        // At least eight packs, which ManagersTest also relies on when it reaches pack index 7.
        assertTrue(data.getPackIds().size() >= 8);
        assertEquals("CubeCrossingEdges", data.getLevelIds().get(0));
        for (String packId : data.getPackIds()) {
            LevelPack pack = data.getPacks().get(packId);
            assertTrue(pack.getLevelIds().size() >= 2);
        }
        for (Level level : data.getLevels().values()) {
            assertTrue(level.getSolutionText().contains("answer "));
            LevelInfo info = InfosKt.parseLevelInfos(res).get(level.getLevelId());
            assertFalse(info.getHints().isEmpty());
        }
        // The theory map is keyed by level id and gives the id of the theory shown before that
        // level.
        assertEquals("DCube", InfosKt.parseTheories(res).get("CubeComplete1"));
        assertTrue(InfosKt.parseTheoryInfos(res).get("DCube").getItems().stream().anyMatch(i -> i instanceof TheoryItemImage));
        for (String packId : data.getPackIds()) {
            assertTrue(InfosKt.parsePackInfos(res).containsKey(packId));
            assertTrue(PackAwardsParser.parsePacksAwards(res).containsKey(packId));
        }
        assertFalse(GlossaryArticlesKt.parseGlossaryArticles(res).getArticles().get("CubeCrossingEdges").isEmpty());
        // Exactly five tutorial levels.
        assertEquals(5, TutorialLevelsKt.parseTutorials(res).size());
    }

    @Test
    public void localizedInfosFollowTheLocale() {
        // A copy is changed so the default resources keep their locale.
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(new Locale("ru"));
        // These resources resolve the ru qualified values, so each parser reads the Russian files.
        Resources ru = RuntimeEnvironment.getApplication().createConfigurationContext(config).getResources();
        String english = InfosKt.parsePackInfos(res).get("Pack_1");
        assertNotEquals(english, InfosKt.parsePackInfos(ru).get("Pack_1"));
        assertNotEquals(InfosKt.parseLevelInfos(res).get("CubeCrossingEdges").getDescription(),
                InfosKt.parseLevelInfos(ru).get("CubeCrossingEdges").getDescription());
    }
}
