/*
 * Checks MainActivity and the pages behind its tab bar on Robolectric against the shipped
 * database. It covers tab and search navigation, the home kind lists and kind buttons, the newest
 * and recommended lists and what their rows open, and the mine page's cache size, clearing,
 * privacy, about and feedback rows. Before each test, setUp opens a fresh MainActivity and takes
 * the DbController from it. Most checks compare what a screen shows or starts with what
 * DbController returns.
 */
package com.brarefen.travelaround;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.travelaround.entity.ScenicEntity;
import com.brarefen.travelaround.greendao.DbController;
import com.brarefen.travelaround.greendao.gen.ScenicEntityDao;
import com.brarefen.travelaround.ui.KindDetailsActivity;
import com.brarefen.travelaround.ui.MainActivity;
import com.brarefen.travelaround.ui.ScenicDetailsActivity;
import com.brarefen.travelaround.ui.SearchActivity;
import com.brarefen.travelaround.ui.fragment.HomeFragment;
import com.brarefen.travelaround.ui.fragment.MineFragment;
import com.brarefen.travelaround.ui.fragment.NewFragment;
import com.brarefen.travelaround.ui.fragment.RecommentFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTestBase {
    private MainActivity main;
    private DbController db;

    @Before
    public void setUp() {
        main = open(MainActivity.class, null);
        db = DbController.getInstance(main);
    }

    private ScenicEntity startedScenic() {
        // Reads the entity given to the last started activity; call it only after a click that
        // started one, since started gives null otherwise.
        return (ScenicEntity) started(main).getSerializableExtra(ScenicDetailsActivity.KEY_SCENICENTITIY);
    }

    @Test
    public void tabsSwitchPagesAndSearchOpens() {
        ViewGroup tabbar = main.findViewById(R.id.tabbar);
        // The visible tab texts, each in brackets with a trailing space, in tab order.
        assertEquals("[首页] [最新] [推荐] [我的] ", texts(tabbar));
        // Tapping the third tab, index 2, must move the pager to page 2 and mark that tab selected
        // after the looper runs.
        tabbar.getChildAt(2).performClick();
        idle();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(tabbar.getChildAt(2).isSelected());
        main.findViewById(R.id.layout_search).performClick();
        assertEquals(SearchActivity.class.getName(), startedClass(main));
    }

    @Test
    public void homeListsItsKindsAndOpensHotKinds() {
        View home = page(main, HomeFragment.class);
        RecyclerView first = home.findViewById(R.id.rv_scenic);
        // The first home list must hold exactly the rows matching the first home kind name.
        assertEquals(db.searchByOr(ScenicEntityDao.kinds_home_name[0]).size(), first.getAdapter().getItemCount());
        // tv_gl switches the home page's inner pager to page 1 and marks itself selected.
        home.findViewById(R.id.tv_gl).performClick();
        idle();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(home.findViewById(R.id.tv_gl).isSelected());
        // 自由行攻略 opens at once, 国内旅游 after the reward ad fails to load
        for (int id : new int[]{R.id.tv_kind2, R.id.tv_kind1}) {
            TextView kind = home.findViewById(id);
            kind.performClick();
            // Each kind button starts the kind list with its own label as the kind extra.
            assertEquals(kind.getText().toString(), started(main).getStringExtra(KindDetailsActivity.KEY_KIND));
        }
    }

    @Test
    public void newestListsLatestRowsAndOpensOne() {
        // The activity is built, recreated and idled before the list is read, so the check runs on
        // the NewFragment restored after recreation.
        main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        idle();
        RecyclerView list = page(main, NewFragment.class).findViewById(R.id.rv_scenic);
        // The newest page is expected to show the rows matching this term, in the same order.
        List<ScenicEntity> latest = db.searchByOr("最新更新");
        assertEquals(latest.size(), list.getAdapter().getItemCount());
        // Row 1, the second row, must open details for the second matched entity.
        row(list, 1).performClick();
        assertEquals(latest.get(1).getTitle(), startedScenic().getTitle());
    }

    @Test
    public void recommendedListsEveryRowWithPreviews() {
        RecyclerView list = page(main, RecommentFragment.class).findViewById(R.id.rv_recomment);
        List<ScenicEntity> all = db.searchAll();
        assertEquals(all.size(), list.getAdapter().getItemCount());
        View row = row(list, 0);
        // Row 0 shows the title of the first row searchAll returns.
        assertEquals(all.get(0).getTitle(), ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // the first text preview is the first text block from the third block on
        assertEquals("亚龙湾水清沙白，适合潜水。", ((TextView) row.findViewById(R.id.tv_ct1)).getText().toString());
        row.performClick();
        assertEquals(all.get(0).getTitle(), startedScenic().getTitle());
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(list.getChildViewHolder(row), 5);
        // After the holder is bound again to position 5, the preview must be empty, not the text
        // left from row 0.
        assertEquals("", ((TextView) row.findViewById(R.id.tv_ct1)).getText().toString());
    }

    @Test
    public void cacheShowsItsSizeAndClears() throws Exception {
        // A 300 × 1024 byte file in the internal cache, about 0.29 MB, is written before
        // MainActivity is opened again, so the mine page reads a size above 0.0MB.
        File file = new File(main.getCacheDir(), "cached");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[300 * 1024]);
        }
        main = open(MainActivity.class, null);
        View mine = page(main, MineFragment.class);
        TextView tvCache = mine.findViewById(R.id.tv_cache);
        assertNotEquals("0.0MB", tvCache.getText().toString());
        // Clearing must delete the file and set the shown size back to 0.0MB.
        mine.findViewById(R.id.layout_cache).performClick();
        assertEquals("0.0MB", tvCache.getText().toString());
        assertFalse(file.exists());
    }

    @Test
    public void rowsOpenPrivacyAndAbout() {
        View mine = page(main, MineFragment.class);
        mine.findViewById(R.id.layout_about).performClick();
        assertEquals(AboutActivity.class.getName(), startedClass(main));
        mine.findViewById(R.id.layout_yszc).performClick();
        // Robolectric only records started activities, so the privacy screen is opened by hand
        // with the recorded intent.
        UserPrivacyOrAgreementActivity privacy = open(UserPrivacyOrAgreementActivity.class, started(main));
        String shown = texts(privacy.getWindow().getDecorView());
        // shown is passed as the message, so a failure prints the texts that were visible.
        assertTrue(shown, shown.contains("隐私政策") && shown.contains("Sample Studio Co.") && shown.contains("Boast旅行计划"));
    }

    @Test
    public void feedbackSendsOnlyText() {
        page(main, MineFragment.class).findViewById(R.id.layout_fk).performClick();
        FeedbackActivity feedback = open(FeedbackActivity.class, started(main));
        feedback.findViewById(R.id.btn_send).performClick();
        // With the text box empty, send must start nothing.
        assertNull(started(feedback));
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望多些路线");
        feedback.findViewById(R.id.btn_send).performClick();
        // The text goes out through a chooser that wraps a send intent carrying it as EXTRA_TEXT.
        Intent chooser = started(feedback);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("希望多些路线", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
