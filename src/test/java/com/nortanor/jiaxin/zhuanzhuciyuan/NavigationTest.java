/*
 * Robolectric tests for the app's menus and info screens: the hub's entry animation and module
 * buttons, the focus menu, the link buttons on GenDuo, ZanZhu and GenDuoZhiChi, the static
 * screens, and the AlarmReceiver broadcast. Maps of several targets are LinkedHashMaps, and the
 * single-entry ones use Map.of, so taps happen in a fixed order and a failure points at a known
 * button.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai.ChenJinShiZhuanZhu;
import com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai.PuTongZhuanZhu;
import com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai.ZhuanZhu120FenZhong;
import com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai.ZhuanZhu30FenZhong;
import com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai.ZhuanZhu60FenZhong;
import com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai.ZhuanZhu90FenZhong;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * performClick returns true only when a click listener ran, so a button without one fails here
     * before its target is compared.
     */
    private static void assertOpens(Activity from, Map<Integer, Class<?>> targets) {
        for (Map.Entry<Integer, Class<?>> target : targets.entrySet()) {
            assertTrue(from.findViewById(target.getKey()).performClick());
            assertEquals(target.getValue().getName(), TestViews.started(from));
        }
    }

    private static void assertViews(Activity from, Map<Integer, String> links) {
        for (Map.Entry<Integer, String> link : links.entrySet()) {
            from.findViewById(link.getKey()).performClick();
            // A link button is checked by its ACTION_VIEW intent and the exact data string; no
            // activity has to resolve the intent.
            Intent intent = shadowOf(from).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(link.getValue(), intent.getDataString());
        }
    }

    @Test
    public void hubFadesInItsModulesAndOpensEach() {
        // Pausing the Choreographer ties animation frames to the looper clock; 40 steps of 100 ms
        // give every module four seconds to reach full alpha and zero translation.
        ShadowChoreographer.setPaused(true);
        Activity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] modules = {R.id.zhuangzhumokuai, R.id.huximokuai, R.id.jihuaamokuai, R.id.genduomokuai,
                R.id.rijimokuai, R.id.wodemokuai, R.id.zanzhumokuai, R.id.ganxiemokuai};
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        for (int module : modules) {
            assertEquals(1f, hub.findViewById(module).getAlpha(), 0f);
            assertEquals(0f, hub.findViewById(module).getTranslationY(), 0f);
        }
        // While the animation runs, at least one error-level log under the tag leo must begin with
        // onAnimationUpdate:.
        assertTrue(ShadowLog.getLogsForTag("leo").stream().anyMatch(log -> log.type == Log.ERROR
                && log.msg.startsWith("onAnimationUpdate:")));

        // Insertion order is tap order, and each id must open exactly the screen listed with it.
        Map<Integer, Class<?>> targets = new LinkedHashMap<>();
        targets.put(R.id.zhuangzhumokuai, ZhuangZhu.class);
        targets.put(R.id.huximokuai, HuXi.class);
        targets.put(R.id.jihuaamokuai, JiHua.class);
        targets.put(R.id.genduomokuai, GenDuo.class);
        targets.put(R.id.rijimokuai, RiJi.class);
        targets.put(R.id.wodemokuai, YongHuZhongXin.class);
        targets.put(R.id.zanzhumokuai, ZanZhu.class);
        targets.put(R.id.ganxiemokuai, GanXieMinDan.class);
        assertOpens(hub, targets);
    }

    @Test
    public void focusMenuOpensEachFocusScreen() {
        Activity menu = Robolectric.buildActivity(ZhuangZhu.class).setup().get();
        Map<Integer, Class<?>> targets = new LinkedHashMap<>();
        targets.put(R.id.min30, ZhuanZhu30FenZhong.class);
        targets.put(R.id.min45, ZhuanZhu60FenZhong.class);
        targets.put(R.id.min60, ZhuanZhu90FenZhong.class);
        targets.put(R.id.min90, ZhuanZhu120FenZhong.class);
        // The id zhuangzhumokuai also exists in the hub's layout, but inside ZhuangZhu it must
        // open PuTongZhuanZhu.
        targets.put(R.id.zhuangzhumokuai, PuTongZhuanZhu.class);
        targets.put(R.id.chengjinshizhuanzhu, ChenJinShiZhuanZhu.class);
        assertOpens(menu, targets);
    }

    @Test
    public void moreOpensItsScreensAndItsLink() {
        Activity more = Robolectric.buildActivity(GenDuo.class).setup().get();
        Map<Integer, Class<?>> targets = new LinkedHashMap<>();
        targets.put(R.id.genduozhichi, GenDuoGuanYu.class);
        targets.put(R.id.yinsizhence, GenDuoYinSiXieYi.class);
        assertOpens(more, targets);
        // GenDuo has both kinds of button: two open activities and one hands a link to a viewer.
        assertViews(more, Map.of(R.id.genduoxiazai, "https://downloads.example/app"));
    }

    @Test
    public void linkButtonsHandTheirLinksToTheViewer() {
        Activity sponsor = Robolectric.buildActivity(ZanZhu.class).setup().get();
        Map<Integer, String> links = new LinkedHashMap<>();
        links.put(R.id.bt01, "https://donate.example/@creator");
        links.put(R.id.bt02, "https://video.example/space/");
        assertViews(sponsor, links);
        assertViews(Robolectric.buildActivity(GenDuoZhiChi.class).setup().get(),
                Map.of(R.id.zhichi, "https://support.example/app"));
    }

    @Test
    public void infoScreensShowTheirLayouts() {
        // Each info screen must contain a TextView whose text is exactly the given string; a null
        // result fails with the class's simple name, and isShown also requires every ancestor view
        // to be visible.
        Map<Class<? extends Activity>, String> screens = new LinkedHashMap<>();
        screens.put(GanXieMinDan.class, "感谢名单");
        screens.put(YongHuZhongXin.class, "用户中心");
        screens.put(GenDuoGuanYu.class, "关于");
        screens.put(GenDuoYinSiXieYi.class, "隐私协议");
        screens.put(GenDuoGenXinRiZhi.class, "更新日志4");
        screens.put(GenDuoLianXiFangShi.class, "联系方式");
        screens.put(JiHuaTuoZhan.class, "计划拓展");
        screens.put(ShiJianTiXingCeShi.class, "事件提醒测试");
        for (Map.Entry<Class<? extends Activity>, String> screen : screens.entrySet()) {
            Activity activity = Robolectric.buildActivity(screen.getKey()).setup().get();
            TextView shown = TestViews.find(activity, TextView.class, screen.getValue());
            assertNotNull(screen.getKey().getSimpleName(), shown);
            assertTrue(shown.isShown());
        }
    }

    @Test
    public void alarmReceiverLogsOnlyItsAction() {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // An unrelated action sent to this package must produce no log at all under the
        // AlarmReceiver tag.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("other_action").setPackage(app));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowLog.getLogsForTag("AlarmReceiver").stream().anyMatch(log -> true));

        // The manifest must route intent_alarm_log to AlarmReceiver, and after delivery the first
        // log line under that tag must read exactly log log log.
        Intent alarm = new Intent("intent_alarm_log").setPackage(app);
        assertEquals(AlarmReceiver.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryBroadcastReceivers(alarm, 0).get(0).activityInfo.name);
        RuntimeEnvironment.getApplication().sendBroadcast(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("log log log", ShadowLog.getLogsForTag("AlarmReceiver").get(0).msg);
    }
}
