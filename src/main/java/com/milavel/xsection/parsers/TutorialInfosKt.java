package com.milavel.xsection.parsers;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import com.veldadex.xsection.R;
import com.milavel.xsection.viewmodels.TutorialInfo;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u001a\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010$\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a\u000e\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0001\u001a\u001a\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u00020\u0001\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0006\u001a\u00020\u0007\u00a8\u0006\b", d2 = {"getTutorialAnimationPath", "", "tutorialId", "parseTutorialInfos", "", "Lcom/milavel/xsection/viewModels/TutorialInfo;", "res", "Landroid/content/res/Resources;", "app_playRelease"})
public final class TutorialInfosKt {
    public static final String getTutorialAnimationPath(String tutorialId) {
        Intrinsics.checkParameterIsNotNull(tutorialId, "tutorialId");
        String lowerCaseId = tutorialId.toLowerCase(Locale.ROOT);
        Intrinsics.checkExpressionValueIsNotNull(lowerCaseId, "(this as java.lang.String).toLowerCase()");
        return "assets/tutorials/" + lowerCaseId;
    }

    public static final Map<String, TutorialInfo> parseTutorialInfos(Resources res) {
        try {
            Intrinsics.checkParameterIsNotNull(res, "res");
            Map tutorialInfos = new LinkedHashMap();
            TutorialInfo tutorialInfo = null;
            String description = "";
            boolean isDescription = false;
            XmlResourceParser parser = res.getXml(R.xml.tutorial_infos);
            Intrinsics.checkExpressionValueIsNotNull(parser, "res.getXml(R.xml.tutorial_infos)");
            try (parser) {
                while (parser.getEventType() != XmlResourceParser.END_DOCUMENT) {
                    String startTagName;
                    String endTagName;
                    switch (parser.getEventType()) {
                        case XmlResourceParser.START_TAG:
                            startTagName = parser.getName();
                            if (startTagName != null) {
                                switch (startTagName.hashCode()) {
                                    case -1724546052:
                                        if (startTagName.equals("description")) {
                                            isDescription = true;
                                            break;
                                        }
                                        break;
                                    case 193276766:
                                        if (startTagName.equals("tutorial")) {
                                            tutorialInfo = new TutorialInfo();
                                            String attributeValue = parser.getAttributeValue(null, "id");
                                            Intrinsics.checkExpressionValueIsNotNull(attributeValue, "parser.getAttributeValue(null, \"id\")");
                                            tutorialInfo.setId(attributeValue);
                                            tutorialInfo.setAnimationPath(getTutorialAnimationPath(tutorialInfo.getId()));
                                            break;
                                        }
                                        break;
                                }
                            }
                            break;
                        case XmlResourceParser.END_TAG:
                            endTagName = parser.getName();
                            if (endTagName != null) {
                                switch (endTagName.hashCode()) {
                                    case -1724546052:
                                        if (endTagName.equals("description")) {
                                            if (tutorialInfo == null) {
                                                Intrinsics.throwNpe();
                                            }
                                            tutorialInfo.setDescription(description);
                                            isDescription = false;
                                            description = "";
                                            break;
                                        }
                                        break;
                                    case 193276766:
                                        if (endTagName.equals("tutorial")) {
                                            if (tutorialInfo == null) {
                                                Intrinsics.throwNpe();
                                            }
                                            tutorialInfos.put(tutorialInfo.getId(), tutorialInfo);
                                            break;
                                        }
                                        break;
                                }
                            }
                            break;
                        case XmlResourceParser.TEXT:
                            if (isDescription) {
                                description = description + parser.getText();
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                    parser.next();
                }
                return MapsKt.toMap(tutorialInfos);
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
