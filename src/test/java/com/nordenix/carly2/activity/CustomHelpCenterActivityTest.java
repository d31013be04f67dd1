/*
 * Drives the help center screen under Robolectric after a real start. Each test starts
 * StartActivity with AppTestSupport's server ready, three articles loaded and an older log file on
 * disk. It then opens the help center from the Help button and checks the list, search, article
 * view, ticket filing and event tracking. Helpers read the list adapter's items, click an item by
 * its shown text, and fetch filed tickets through the Support request provider. Setup must run
 * before openHelpCenter, because the help intent is taken from what StartActivity really started.
 */
package com.nordenix.carly2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.nordenix.carly2.AppTestSupport;
import com.nordenix.maindatamanager.MainDataManager;
import com.nordenix.utils.AppTracking;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nordenix.bmwdiag3.R;
import zendesk.support.Article;
import zendesk.support.Category;
import zendesk.support.FlatArticle;
import zendesk.support.HelpCenterProvider;
import zendesk.support.Request;
import zendesk.support.Section;
import zendesk.support.Support;

@RunWith(RobolectricTestRunner.class)
public class CustomHelpCenterActivityTest {
    private StartActivity start;
    /**
     * Log left by an earlier run: the contact test expects its text behind the second log link and
     * the file first among the ticket's attachments.
     */
    private File earlierLog;

    /** A run before this one left its log; this run starts and the help center gets its articles. */
    @Before
    public void startWithArticles() throws Exception {
        // Called before the activity starts; the same call at ticket time gives the server whose
        // url every uploaded log link begins with.
        AppTestSupport.server();
        earlierLog = new File(RuntimeEnvironment.getApplication().getFilesDir(), "logs/Log_earlier.txt");
        earlierLog.getParentFile().mkdirs();
        Files.write(earlierLog.toPath(), "earlier run".getBytes());
        // Dated at time 0 so it is older than any log this run writes.
        earlierLog.setLastModified(0);
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        HelpCenterProvider helpCenter = Support.INSTANCE.provider().helpCenterProvider();
        Category connection = new Category(1L, "Connection");
        helpCenter.addArticle(new FlatArticle(connection, new Section("Android"), new Article(11L, "Adapter does not connect", "Check its light.")));
        // Filed under section iOS, and the full list has only 4 items: two category headers plus
        // two articles, so this article is left out.
        helpCenter.addArticle(new FlatArticle(connection, new Section("iOS"), new Article(12L, "Bluetooth on iOS", "Pair it.")));
        helpCenter.addArticle(new FlatArticle(new Category(2L, "Coding"), new Section("Android"), new Article(21L, "Oil service reset", "Reset it.")));
    }

    /** Opens the help center from the start screen's Help button. */
    private ActivityController<CustomHelpCenterActivity> openHelpCenter(long preselectedCategory) {
        start.findViewById(R.id.help_button).performClick();
        Intent intent = shadowOf(start).getNextStartedActivity();
        intent.putExtra(CustomHelpCenterActivity.EXTRA_PRESELECTED_CATEGORY, preselectedCategory);
        return Robolectric.buildActivity(CustomHelpCenterActivity.class, intent).setup();
    }

    /**
     * Reads every adapter item in order, cast to String; headers and article titles come back
     * alike, so positions show which header an article sits under.
     */
    private static List<String> shown(CustomHelpCenterActivity helpCenter) {
        ListAdapter adapter = ((ListView) helpCenter.findViewById(R.id.articles_list)).getAdapter();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add((String) adapter.getItem(i));
        }
        return items;
    }

    /**
     * The item must be shown, since indexOf gives -1 otherwise; a fresh row view is made for that
     * position and clicked.
     */
    private static void click(CustomHelpCenterActivity helpCenter, String item) {
        ListView list = helpCenter.findViewById(R.id.articles_list);
        int position = shown(helpCenter).indexOf(item);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * The list is returned right after getRequests, so it holds tickets only if the provider calls
     * back before returning; an error leaves it empty.
     */
    private static List<Request> filedTickets() {
        List<Request> tickets = new ArrayList<>();
        Support.INSTANCE.provider().requestProvider().getRequests("new", new ZendeskCallback<List<Request>>() {
            @Override
            public void onSuccess(List<Request> result) {
                tickets.addAll(result);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
            }
        });
        return tickets;
    }

    @Test
    public void articlesUnderTheirCategoriesSearchedAndClicked() {
        CustomHelpCenterActivity helpCenter = openHelpCenter(-1).get();
        List<String> all = shown(helpCenter);
        assertEquals(4, all.size());
        // Each article sits directly after its category header.
        assertTrue(all.indexOf("Adapter does not connect") == all.indexOf("Connection") + 1);
        assertTrue(all.indexOf("Oil service reset") == all.indexOf("Coding") + 1);

        EditText search = helpCenter.findViewById(R.id.search_input);
        // Two separate texts, so two search terms are recorded, o and then oil.
        search.setText("o");
        search.setText("oil");
        assertEquals(List.of("Oil service reset"), shown(helpCenter));
        click(helpCenter, "Oil service reset");
        // An opened article shows its title, a blank line, then its body.
        assertEquals("Oil service reset\n\nReset it.", ((TextView) helpCenter.findViewById(R.id.article_text)).getText().toString());
        // Clearing the search restores the full list and records an empty term, which is the
        // trailing comma in o,oil, below.
        search.setText("");
        assertEquals(all, shown(helpCenter));
        // Clicking a header opens no article, so only ids 21 and 11 are recorded as viewed, in the
        // order they were opened.
        click(helpCenter, "Connection");
        click(helpCenter, "Adapter does not connect");

        assertEquals("21,11", helpCenter.getViewModel().getArticleViewedIds().getValue().toString());
        assertEquals("o,oil,", helpCenter.getViewModel().getSearchTerms().getValue().toString());
    }

    @Test
    public void aPreselectedCategoryShowsOnlyItsArticles() {
        assertEquals(List.of("Coding", "Oil service reset"), shown(openHelpCenter(2).get()));
    }

    @Test
    public void contactSupportFilesTheTicketAndTheNextResumeTracksIt() throws Exception {
        // The search for adapter and the click on its article become the only term and viewed id
        // in the tracked event below.
        ActivityController<CustomHelpCenterActivity> controller = openHelpCenter(-1);
        CustomHelpCenterActivity helpCenter = controller.get();
        ((EditText) helpCenter.findViewById(R.id.search_input)).setText("adapter");
        click(helpCenter, "Adapter does not connect");

        helpCenter.findViewById(R.id.contact_support).performClick();

        Request ticket = filedTickets().get(0);
        MainDataManager mainDataManager = MainDataManager.mainDataManager;
        assertEquals("App Ticket", ticket.ticket.subject);
        // Tags for platform, make, language, plan and adapter state in this fresh run.
        assertEquals(List.of("os_android", "brand_bmw", "language_english", "plan_lite", "adapter_none"), ticket.ticket.tags);
        // The three custom fields hold, in order, the report body and the links to the two
        // uploaded logs.
        assertEquals(Arrays.asList(360000259760L, 360000333119L, 360000323700L),
                Arrays.asList(ticket.ticket.customFields.get(0).id, ticket.ticket.customFields.get(1).id, ticket.ticket.customFields.get(2).id));
        String body = ticket.ticket.customFields.get(0).value;
        assertTrue(body, body.contains("Version: N003_3.0\nManufacturer: BMW\nOperating System: Android\n") && body.contains("Status: false\n"));
        String logUrl = AppTestSupport.server().url() + "/logs/" + AppTracking.getInstance().getUniqueUserId();
        // A link is the server url, /logs/ and the tracking user id, followed by _A.txt for the
        // first log or _B.txt for the second; the second serves the earlier run's text.
        assertEquals(logUrl + "_A.txt", ticket.ticket.customFields.get(1).value);
        assertEquals(logUrl + "_B.txt", ticket.ticket.customFields.get(2).value);
        assertEquals("earlier run", new String(new URL(logUrl + "_B.txt").openStream().readAllBytes()));
        // Attachments in order: the earlier log, this run's session log, then a zip in the cache
        // folder.
        assertEquals(List.of(earlierLog, mainDataManager.sessionLogFile, new File(start.getCacheDir(), "session_logs.zip")), ticket.ticket.files);

        // The event is found exactly once after two resume cycles, so a filed ticket is tracked on
        // only one resume.
        controller.pause().resume();
        controller.pause().resume();
        String sessionLog = new String(Files.readAllBytes(mainDataManager.sessionLogFile.toPath()));
        // The event carries the viewed ids and search terms the help center held when the ticket
        // was filed.
        String tracked = "Tracked event: Support Ticket created {\"Article Ids Viewed\":\"11\",\"Searched Terms\":\"adapter\"}";
        assertTrue(sessionLog, sessionLog.contains(tracked));
        assertEquals(sessionLog.indexOf(tracked), sessionLog.lastIndexOf(tracked));
    }

    @Test
    public void aFailedTicketFetchDoesNotTrackTheExistingTicketsAsNew() throws Exception {
        // A ticket is filed from a first help center. The second help center's ticket check then
        // fails, and the resume after it must not report the existing ticket as newly created.
        openHelpCenter(-1).get().findViewById(R.id.contact_support).performClick();
        ActivityController<CustomHelpCenterActivity> controller = openHelpCenter(-1);
        // Calls the view model's callback directly with an error whose message is Network error,
        // as a failed fetch would.
        controller.get().getViewModel().getCheckOpenedTicketCallback().onError(() -> "Network error");
        controller.pause().resume();
        String sessionLog = new String(Files.readAllBytes(MainDataManager.mainDataManager.sessionLogFile.toPath()));
        assertFalse(sessionLog, sessionLog.contains("Support Ticket created"));
    }

    @Test
    public void aFailedArticleFetchShowsWhy() {
        CustomHelpCenterActivity helpCenter = openHelpCenter(-1).get();
        // The error's message replaces the whole list as its only item.
        helpCenter.getViewModel().getArticlesCallback().onError(() -> "Network error");
        assertEquals(List.of("Network error"), shown(helpCenter));
    }

    @Test
    public void aServerThatCantBeReachedDoesNotStopTheTicket() {
        CustomHelpCenterActivity helpCenter = openHelpCenter(-1).get();
        String serverUrl = System.getProperty("server.url");
        // Points the server.url property at port 1 of this machine for the click only.
        System.setProperty("server.url", "http://127.0.0.1:1");
        try {
            helpCenter.findViewById(R.id.contact_support).performClick();
        } finally {
            System.setProperty("server.url", serverUrl);
        }
        assertEquals(1, filedTickets().size());
        // The first log link is still filled in although the upload's server could not be reached.
        assertFalse(filedTickets().get(0).ticket.customFields.get(1).value.isEmpty());
    }
}
