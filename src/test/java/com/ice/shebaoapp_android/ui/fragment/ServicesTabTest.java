/*
 * Tests of the Services tab: the search for designated hospitals and pharmacies, and the search
 * for handling institutions. openServicesPage opens the main screen for a city, switches to the
 * tab, then taps the page's tile. chooseArea picks a spinner entry by area name. The tests check
 * search results and details, the toasts for empty input and for no match, the clear button, and
 * that a failed search empties the list.
 */
package com.ice.shebaoapp_android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.ScreenTestBase;
import com.ice.shebaoapp_android.model.CityBean;

import org.junit.Test;

/** Services tab: designated hospitals and pharmacies, handling institutions. */
public class ServicesTabTest extends ScreenTestBase {

    /**
     * The tab is tapped before the tile because the tile belongs to the tab's page.
     */
    private void openServicesPage(String cityName, int tile) {
        openMain(cityName);
        tap(R.id.content_rb_server);
        tap(tile);
    }

    /** Picks the area of that name in the spinner. */
    private void chooseArea(String name) {
        Spinner areas = visible(R.id.choose_spinner);
        for (int i = 0; i < areas.getCount(); i++) {
            // Spinner items are CityBean.Area, matched by getAreaName; the first match wins.
            if (name.equals(((CityBean.Area) areas.getItemAtPosition(i)).getAreaName())) {
                areas.setSelection(i);
                // settle lets the selection take effect before the caller searches.
                settle();
                return;
            }
        }
        // An unknown area name fails the test instead of searching in the default area.
        throw new AssertionError("no area " + name);
    }

    @Test
    public void hospitalSearchByAreaAndNameOpensItsDetails() {
        openServicesPage("宜昌市", R.id.server_tv_medical);
        Spinner areas = visible(R.id.choose_spinner);
        // 宜昌市 has two areas, and 西陵区 is shown before any choice is made.
        assertEquals(2, areas.getCount());
        assertTrue(shows("西陵区"));

        chooseArea("伍家岗区");
        search(R.id.choose_et_input, "医院");
        assertTrue(shows("宜昌市第二人民医院"));
        // Both hospital names contain 医院, so the absence of the central hospital shows that the
        // area choice filters the results as well as the name.
        assertFalse(shows("宜昌市中心人民医院"));

        tap("宜昌市第二人民医院");
        for (String text : new String[] {"H420503001", "伍家岗区", "三级乙等", "综合医院", "宜昌市伍家岗区夷陵大道21号",
                "443001", "0717-6441720", "暂无数据"}) {
            findText(screen(), text);
        }
    }

    @Test
    public void hospitalSearchWantsANameClearsTheBoxAndTellsOfNoMatch() {
        openServicesPage("武汉市", R.id.server_tv_medical);
        search(R.id.choose_et_input, "");
        assertToast("请输入医院或药店名称");

        EditText box = visible(R.id.choose_et_input);
        // Text in the box makes the clear image visible; clicking it must empty the box and hide
        // the image again.
        box.setText("药房");
        View clear = visible(R.id.search_clear_image);
        click(clear);
        assertEquals("", box.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());

        chooseArea("江汉区");
        search(R.id.choose_et_input, "药房");
        // The area is 江汉区 and the name is 药房; the test expects no institution to match that pair.
        assertToast("未查询到相关机构");
    }

    @Test
    public void institutionSearchListsMatchesWithPhoneAndAddress() {
        openServicesPage("武汉市", R.id.server_tv_business_pay);
        search(R.id.choose_et_input, "社会保险");
        ExpandableListView list = visible(R.id.admintion_institution_exlistview);
        // Two institutions match 社会保险, and one that does not match must not be listed.
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertTrue(shows("武汉市武昌区社会保险服务中心"));
        assertFalse(shows("武汉市医疗保障局江岸分局"));

        // The phone number and address show only after the group is expanded.
        tapGroup(list, "武汉市武昌区社会保险服务中心");
        assertTrue(shows("027-88936052") && shows("武汉市武昌区中山路307号"));
    }

    @Test
    public void institutionSearchWantsANameAndEmptiesTheListOnNoMatch() {
        openServicesPage("武汉市", R.id.server_tv_business_pay);
        search(R.id.choose_et_input, "");
        assertToast("请输入机构名称");

        search(R.id.choose_et_input, "社会保险");
        // The second search has no match; the list must drop the results of the first search
        // instead of keeping them.
        search(R.id.choose_et_input, "公积金");
        ExpandableListView list = visible(R.id.admintion_institution_exlistview);
        assertEquals(0, list.getExpandableListAdapter().getGroupCount());
        assertFalse(shows("武汉市社会保险事业管理局"));
    }
}
