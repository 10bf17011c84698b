package com.milavel.xsection.parsers;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import com.veldadex.xsection.R;

import java.util.LinkedHashMap;
import java.util.Map;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\u001a\u001a\u0010\0\u001a\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00020\u00012\u0006\u0010\u0003\u001a\u00020\u0004\u00a8\u0006\u0005", d2 = {
        "parseTutorials", "", "", "res", "Landroid/content/res/Resources;", "app_playRelease"})
public final class TutorialLevelsKt {
    public static final Map<String, String> parseTutorials(Resources res) {
        try {
            Intrinsics.checkParameterIsNotNull(res, "res");
            Map tutorials = new LinkedHashMap();
            XmlResourceParser parser = res.getXml(R.xml.tutorials);
            Intrinsics.checkExpressionValueIsNotNull(parser, "res.getXml(R.xml.tutorials)");
            try (parser) {
                while (parser.getEventType() != XmlResourceParser.END_DOCUMENT) {
                    String name;
                    if (parser.getEventType() == XmlResourceParser.START_TAG) {
                        name = parser.getName();
                        if (name != null && name.equals("tutorial")) {
                            String theoryId = parser.getAttributeValue(null, "id");
                            String levelId = parser.getAttributeValue(null, "level_id");
                            Intrinsics.checkExpressionValueIsNotNull(levelId, "levelId");
                            Intrinsics.checkExpressionValueIsNotNull(theoryId, "theoryId");
                            tutorials.put(levelId, theoryId);
                        }
                    }
                    parser.next();
                }
                return MapsKt.toMap(tutorials);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked parser exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
