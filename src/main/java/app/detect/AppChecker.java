/*
 * Reports whether any package name from a fixed list is installed on the device, using the
 * application context and a per-package installed check. The list is copied into a HashSet first,
 * so duplicate names are checked once and the check order is unspecified. The first installed
 * match ends the search.
 */
package app.detect;

import android.content.Context;

import com.ss.common.BaseContextApplication;
import com.ss.common.util.StringUtils;
import com.ss.common.util.DensityUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AppChecker {

    /**
     * Public and mutable, so other code can reassign entries; isAnyInstalled reads whatever the
     * array holds at call time.
     */
    public static final String[] knownPackages = {
            "jp.konami.bm2dxum",
            "com.bandainamcoent.taikogp",
            "jp.konami.bgc",
            "com.rayark.pluto",
            "com.smule.magicpiano",
            "jp.co.bandainamcoent.BNEI0242",
            "com.music.tap.tap.tile",
            "jp.co.taito.groovecoasterzero",
            "com.cmplay.tiles2",
            "com.rayark.cytus2",
            "com.rayark.valkyrie",
            "klb.android.lovelive",
            "jp.aktsk.unisonair",
            "com.bandainamcoent.imas_millionlive_theaterdays",
            "moe.low.arc",
            "jp.co.bandainamcoonline.idolish7",
            "jp.co.craftegg.band",
            "com.bit192labs.tonesphere",
            "jp.konami.tokimekiidol",
            "kr.co.dalcomsoft.superstar.a",
            "com.Noxygames.Lanota",
            "com.bandainamcoent.tsukipara",
            "com.klab.lovelive.allstars",
            "com.bandainamcoent.imas_SideM_LIVEONSTAGE",
            "jp.konami.dankira",
            "jp.co.happyelements.boysm.trial",
            "com.dalcomsoft.ssp",
            "com.amanotes.beathopper",
            "jp.veincarry.showbyrock2",
            "jp.co.goodroid.aria",
            "jp.co.applibot.ghmabgzaxkx",
            "com.boombitgames.DancingBall",
            "com.Drool.ThumperPocketEdition",
            "com.dalcomsoft.ssb",
            "jp.ne.donuts.pds",
            "au.com.bnd.controlladoor",
            "com.bprogame.bpro",
            "com.Ent.Liber",
            "com.eyu.piano",
            "com.ubisoft.dance.JustDance",
            "jp.co.aiia.akbaiia",
            "com.avex.prismrush",
            "com.HardcoreTanoC.TanoCGame",
            "jp.rc.Into.Rhythm",
            "jp.kingsoft.pianotiles",
            "com.prpr.musedash",
            "jp.wonderplanet.cfrhythm",
            "com.memolink",
            "jp.app.kbs",
            "com.game.jam.dj.marshmello.music.dance",
            "com.neowizgames.tapsonic2onstage",
            "jp.co.zooa.stardream",
            "jp.co.override.games.starry",
            "jp.co.aiia.nogifes",
            "tiles.piano.anime.music.tiles",
            "jp.tank.ezdaemon.ots",
            "jp.app.gbs",
            "me.mugzone.malody",
            "com.gismart.piano.games.music.keyboard",
            "black.piano.tiles3.pianogames",
            "com.studioQuare.WP",
            "se.hellothere.gravityhd"
    };

    /**
     * Returns true on the first installed match, and false when nothing matches, including when
     * the array is empty.
     */
    public static boolean isAnyInstalled() {
        Set<String> checkSet = new HashSet<>();
        // The HashSet accepts null elements, so null entries get past this step and are filtered
        // by the emptiness check below.
        checkSet.addAll(Arrays.asList(knownPackages));
        Context context = BaseContextApplication.getAppContext();

        for (String pkg : checkSet) {
            // Entries that StringUtils judges empty are skipped instead of being passed to the
            // installed check.
            if (StringUtils.isNotEmpty(pkg)) {
                // Returning here stops the loop, so names after the first match are never checked.
                if (DensityUtil.isAppInstalled(context, pkg)) {
                    return true;
                }
            }
        }
        return false;
    }

}
