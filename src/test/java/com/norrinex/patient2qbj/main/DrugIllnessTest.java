/*
 * Drives the drug catalogue and the illness library from the platform-services screen: lists of
 * types, categories and departments, searches by keyword, and detail pages, each checked against
 * the texts the stub server's seed gives. Screens opened by a tap alone are read with nextScreen;
 * those opened only after a server answer are waited for with awaitScreen.
 */
package com.norrinex.patient2qbj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.R;

import org.junit.Test;

import app.expense.ui.SubIllnessFragment;

/** The drug catalogue and the illness library, reached from the platform services. */
public class DrugIllnessTest extends MainTest {

    /**
     * Clears the intents that sign-in left, so that nextScreen sees only the services screen the
     * more-link starts.
     */
    PlatformServiceActivity platformServices() throws Exception {
        MainActivity main = signIn();
        clearStarted();
        tap(main.homeFragment.getView().findViewById(R.id.tv_more_platform_service));
        return nextScreen(PlatformServiceActivity.class);
    }

    /** Types and their categories, a category's drugs, a search, a drug's page. */
    @Test
    public void drugCatalogueSearchAndDetail() throws Exception {
        PlatformServiceActivity services = platformServices();
        // Rows are picked by position: the sixth service opens the drug catalogue and the fifth
        // the illness library, so reordering the services breaks both tests.
        tap(rows(services.binding.recyclerView, 8).getChildAt(5));
        DrugListActivity catalogue = nextScreen(DrugListActivity.class);
        assertEquals(texts(rows(catalogue.binding.recyclerFirst, 2)).toString(), "[心血管用药, 消化系统用药]");
        assertEquals(texts(rows(catalogue.binding.recyclerSecond, 2)).toString(), "[降压药, 抗血小板药]");
        // The second type's tap replaces the category list with that type's single category.
        tap(rows(catalogue.binding.recyclerFirst, 2).getChildAt(1));
        assertEquals("[胃黏膜保护药]", texts(rows(catalogue.binding.recyclerSecond, 1)).toString());

        tap(rows(catalogue.binding.recyclerFirst, 2).getChildAt(0));
        tap(rows(catalogue.binding.recyclerSecond, 2).getChildAt(0));
        DrugSearchActivity category = nextScreen(DrugSearchActivity.class);
        assertEquals("[硝苯地平缓释片, 氨氯地平片]", texts(rows(category.binding.recyclerView, 2)).toString());

        tap(catalogue.binding.tvEmpty);
        DrugSearchActivity search = nextScreen(DrugSearchActivity.class);
        // Searching with the field empty only shows a toast asking for a drug name.
        tap(search.binding.searchIcon);
        awaitMain(() -> "请输入药品名称".equals(lastToast()));
        search.binding.searchEdit.setText("阿司");
        tap(search.binding.searchIcon);
        tap(rows(search.binding.recyclerView, 1).getChildAt(0));
        // The detail screen starts after the drug's answer arrives, hence awaitScreen rather than
        // nextScreen.
        DrugDetailActivity detail = awaitScreen(DrugDetailActivity.class);
        assertEquals("口服，一次 100mg，一日 1 次。", detail.binding.tvInstructions.getText().toString());
        search.binding.searchEdit.setText("青霉素");
        tap(search.binding.searchIcon);
        // A keyword with no match ends with the no-data view shown; the view is null-checked on
        // each poll.
        awaitMain(() -> search.noDataView != null && search.noDataView.isShown());
    }

    /** Departments' illnesses, an illness's pages, the search by keyword. */
    @Test
    public void illnessLibraryAndSearch() throws Exception {
        PlatformServiceActivity services = platformServices();
        tap(rows(services.binding.recyclerView, 8).getChildAt(4));
        IllnessActivity library = nextScreen(IllnessActivity.class);
        assertEquals("[心血管内科, 消化内科]", texts(rows(library.binding.recyclerView, 2)).toString());
        tap(rows(library.binding.recyclerView, 2).getChildAt(1));
        tap(rows(library.binding.diseaseList, 1).getChildAt(0));
        IllnessDetailActivity detail = awaitScreen(IllnessDetailActivity.class);
        assertEquals(7, detail.binding.viewPager.getAdapter().getCount());
        SubIllnessFragment first = (SubIllnessFragment) ((androidx.fragment.app.FragmentStatePagerAdapter) detail.binding.viewPager.getAdapter()).getItem(0);
        // Polls until the first page's binding is set, since reading its title through a null
        // binding would throw.
        awaitMain(() -> first.binding != null);
        assertEquals("胃黏膜慢性炎症。", first.binding.tvTitle.getText().toString());

        tap(library.binding.searchBar);
        IllnessSearchActivity search = nextScreen(IllnessSearchActivity.class);
        search.binding.etSearch.setText("高血");
        tap(search.binding.ivSearch);
        assertEquals("[高血压]", texts(rows(search.binding.illList, 1)).toString());
    }
}
