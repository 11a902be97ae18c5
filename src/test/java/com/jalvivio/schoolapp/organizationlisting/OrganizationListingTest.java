/*
 * Checks the organization listing that opens when no login is saved: its paged list, its search,
 * and the links to the demo and school registration screens. open waits for the first load to end.
 * names flattens the list into one string so that a whole page can be compared at once. Tests edit
 * StubServer's data before a request to shape what comes back.
 */
package com.jalvivio.schoolapp.organizationlisting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.jalvivio.schoolapp.AppTest;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.demo.DemoUserSelectionActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.management.newadmission.registerorganization.RegisterOrganizationActivity;

import org.junit.Test;

import stubserver.StubServer;

public class OrganizationListingTest extends AppTest {

    /** With no saved login, the saved-logins screen hands on to the listing. */
    static OrganizationListingActivity open() {
        OrganizationListingActivity screen = next(start(new Intent(launch(), SavedLoginsActivity.class)));
        // The loader hides when the first request ends, so the list is read only after that.
        await(() -> screen.loader.getVisibility() == View.GONE);
        return screen;
    }

    static String names(OrganizationListingActivity screen) {
        StringBuilder names = new StringBuilder();
        // A null entry is the row shown while the next page loads. It is written as "(loading)" so
        // that its position shows in the string.
        for (OrganizationObject o : screen.mlist) names.append(o == null ? "(loading)" : o.getName()).append(';');
        return names.toString();
    }

    @Test
    public void pagesSearchAndOtherScreens() {
        OrganizationListingActivity screen = open();
        // The first page holds ten organizations plus a trailing null loading row, which gives 11
        // entries with the null at index 10.
        assertEquals(11, screen.mlist.size());
        assertNull(screen.mlist.get(10));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Scrolling to the loading row fetches the next page. Twelve entries with no null means
        // that page held one organization and the loading row was removed.
        list.scrollToPosition(10);
        await(() -> screen.mlist.size() == 12 && !screen.mlist.contains(null));
        assertEquals("Rara Model School", screen.mlist.get(11).getName());

        // These ten added organizations plus the two seeded academies make the 12 matches for
        // "academy".
        for (int i = 1; i <= 10; i++) StubServer.add("organizations", "{\"id\": \"a" + i + "\", \"name\": \"Academy " + i + "\", \"address\": \"Kathmandu\"}");
        screen.et_search.setText("academy");
        screen.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> names(screen).startsWith("Himalaya Academy;Koshi Academy;Academy 1;"));
        assertEquals(12, screen.mlist.size());
        // Ending in "Academy 10;" rather than "(loading);" shows that no loading row trails the
        // results.
        assertTrue(names(screen).endsWith(";Academy 10;"));
        screen.et_search.setText("english");
        // The search icon runs the same search as the keyboard's search action.
        click(screen, R.id.img_search);
        await(() -> names(screen).equals("Everest English School;Mechi English School;"));

        click(screen, R.id.card_demo);
        assertTrue(next(screen) instanceof DemoUserSelectionActivity);
        click(screen, R.id.tv_register_school);
        assertTrue(next(screen) instanceof RegisterOrganizationActivity);
    }

    @Test
    public void emptySearchTextSendsNothing() {
        OrganizationListingActivity screen = open();
        // Empty text is tried with both the keyboard action and the icon, and the request count
        // must not change.
        int sent = StubServer.requests.size();
        screen.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        click(screen, R.id.img_search);
        idle();
        assertEquals(sent, StubServer.requests.size());
    }

    @Test
    public void serverErrorShowsTheErrorViewAndATapRetries() {
        // Without the collection the server fails, and the error view's message ends with the 500
        // status. Putting the data back and tapping retry must reload the first page.
        Object stored = StubServer.data.remove("organizations");
        OrganizationListingActivity screen = open();
        assertEquals(View.VISIBLE, screen.error_view.getVisibility());
        assertTrue(screen.error_view.message.getText().toString().endsWith("(500)"));
        StubServer.data.add("organizations", (com.google.gson.JsonElement) stored);
        screen.error_view.retry.performClick();
        await(() -> screen.recyclerview.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.error_view.getVisibility());
        assertEquals(11, screen.mlist.size());
    }
}
