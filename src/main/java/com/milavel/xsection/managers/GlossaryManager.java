/*
 * Loads each level's glossary article ids from app resources once, in the constructor, and keeps a
 * settable id of the article to open next.
 */
package com.milavel.xsection.managers;

import android.content.res.Resources;

import com.milavel.xsection.providers.ContextProvider;
import com.milavel.xsection.parsers.GlossaryArticlesKt;

import java.util.List;
import java.util.Map;

public final class GlossaryManager {
   // Glossary article ids keyed by level id.
   private final Map<String, List<String>> glossaryArticles;
   /**
    * Null until setArticleToOpen is called; nothing here clears it.
    */
   private String articleToOpen;

   public GlossaryManager(ContextProvider contextProvider) {
      Resources resources = contextProvider.getContext().getResources();
      this.glossaryArticles = GlossaryArticlesKt.parseGlossaryArticles(resources).getArticles();
   }

   public final String getArticleToOpen() {
      return this.articleToOpen;
   }

   public final void setArticleToOpen(String articleToOpen) {
      this.articleToOpen = articleToOpen;
   }

   public final List<String> getLevelArticles(String currentLevelId) {
      // Returns null for a level id with no parsed entry.
      return this.glossaryArticles.get(currentLevelId);
   }
}
