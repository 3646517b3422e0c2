/*
 * Each screen test opens one screen with the intent extras it reads, acts on it, and compares what
 * it shows or starts with what DbController returns from the shipped rows. The last two tests call
 * DbController alone. The controller is taken from the Robolectric application, so no activity is
 * needed to build it.
 */
package com.brarefen.travelaround;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.travelaround.entity.ScenicEntity;
import com.brarefen.travelaround.greendao.DbController;
import com.brarefen.travelaround.greendao.gen.ScenicEntityDao;
import com.brarefen.travelaround.greendao.gen.ScenicEntityDao.Properties;
import com.brarefen.travelaround.ui.KindDetailsActivity;
import com.brarefen.travelaround.ui.ScenicDetailsActivity;
import com.brarefen.travelaround.ui.SearchActivity;

import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The kind list, the details and the search screens, and the data access under them. */
public class ScreensTest extends AppTestBase {
    private final DbController db = DbController.getInstance(RuntimeEnvironment.getApplication());

    @Test
    public void kindListShowsItsRowsAndOpensOne() {
        // The expected rows come from the same search term that is passed to the kind screen.
        List<ScenicEntity> rows = db.searchByOr("国外旅游");
        KindDetailsActivity activity = open(KindDetailsActivity.class,
                new Intent().putExtra(KindDetailsActivity.KEY_KIND, "国外旅游"));
        assertEquals("国外旅游", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_scenic);
        assertEquals(rows.size(), list.getAdapter().getItemCount());
        // position 0 goes through the reward ad, which the stand-in never has
        row(list, 0).performClick();
        // The started intent must carry the first matched entity as a Serializable.
        ScenicEntity opened = (ScenicEntity) started(activity).getSerializableExtra(ScenicDetailsActivity.KEY_SCENICENTITIY);
        assertEquals(rows.get(0).getTitle(), opened.getTitle());
        // The activity is built again from the same intent and recreated; its fragment container
        // must then hold exactly one child, not one per creation.
        activity = Robolectric.buildActivity(KindDetailsActivity.class, activity.getIntent()).setup().recreate().get();
        idle();
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fragment)).getChildCount());
        // tv_back must finish the screen.
        activity.findViewById(R.id.tv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailsShowEachBlockInOrder() throws Exception {
        // The first shipped row; its content is a JSON array of blocks, and the details list shows
        // one block per row.
        ScenicEntity scenic = db.searchAll().get(0);
        ScenicDetailsActivity activity = open(ScenicDetailsActivity.class,
                new Intent().putExtra(ScenicDetailsActivity.KEY_SCENICENTITIY, scenic));
        RecyclerView list = activity.findViewById(R.id.rv_details);
        JSONArray blocks = new JSONArray(scenic.getContent());
        assertEquals(blocks.length(), list.getAdapter().getItemCount());
        // In this row, block 0 is text and block 1 an image, so row 0's view is the TextView
        // itself and row 1 is an ImageView.
        assertEquals(blocks.getJSONObject(0).getString("ct"), ((TextView) row(list, 0)).getText().toString());
        assertTrue(row(list, 1) instanceof ImageView);
    }

    @Test
    public void searchOpensTermsWithRowsOnly() {
        SearchActivity search = open(SearchActivity.class, null);
        EditText box = search.findViewById(R.id.et_search);
        // tv_1 holds the first hot term: tapping it fills the box and starts the kind list for
        // that term.
        search.findViewById(R.id.tv_1).performClick();
        assertEquals(ScenicEntityDao.search_hots[0], box.getText().toString());
        assertEquals(ScenicEntityDao.search_hots[0], started(search).getStringExtra(KindDetailsActivity.KEY_KIND));
        box.setText("日本");
        // The keyboard's search action searches too; a term with rows starts the kind list with
        // that term.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("日本", started(search).getStringExtra(KindDetailsActivity.KEY_KIND));
        box.setText("火星");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A term with no rows shows the no-data toast and starts nothing.
        assertEquals(search.getString(R.string.nodata), ShadowToast.getTextOfLatestToast());
        assertNull(started(search));
        search.findViewById(R.id.tv_cancel).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void searchesTheShippedRows() {
        // The shipped database holds 8 rows, and the counts below depend on that data.
        assertEquals(8, db.searchAll().size());
        // a part of a kind (东京自由行, 川西自驾攻略), a part of a tag (海岛), a term that no row has
        assertEquals(2, db.searchByOr("自由行").size());
        // get(1) fixes the order of the results, not only their count.
        assertEquals("厦门鼓浪屿", db.searchByOr("岛").get(1).getTitle());
        assertEquals(0, db.searchByOr("火星").size());
    }

    @Test
    public void exactSearchMatchesEitherPropertyWhole() {
        // The two-property form matches whole values only: the whole kind and the whole title
        // together match 2 rows, while parts of the same values match none.
        assertEquals(2, db.searchByOr(Properties.kind, "自由行攻略", Properties.title, "黄山登山指南").size());
        assertEquals(0, db.searchByOr(Properties.kind, "自由行", Properties.title, "黄山").size());
    }
}
