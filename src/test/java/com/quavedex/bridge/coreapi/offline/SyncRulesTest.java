/*
 * Robolectric tests of SyncQueueProcessor over the SQLite operation store for an account added
 * through TestHost, with the TestHost server rule. ScriptedResponses logs each response handled
 * and supplies the TryAgain answers; the script is reset by the test. createIfNew queues a lead
 * check plus a lead creation that integrates with it. Each run's Result string is then compared
 * with the handler log and the server's lead records. The last test stores an operation through
 * OperationManager and reads it back by identifier to see every part survive.
 */
package com.quavedex.bridge.coreapi.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Context;

import com.quavedex.bridge.accountlib.AndroidSessionManager;
import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.CoreAPIFactory;
import com.quavedex.bridge.coreapi.Integrator;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.TryAgain;
import com.quavedex.bridge.coreapi.offline.dao.OperationDaoSqLiteImpl;
import com.quavedex.bridge.coreapi.offline.manager.OperationManager;
import com.quavedex.bridge.coreapi.offline.manager.OperationManagerImpl;
import com.quavedex.bridge.coreapi.sync.ScriptedResponses;
import com.quavedex.bridge.coreapi.sync.SyncHelper;
import com.quavedex.bridge.framework.rest.client.LeadAPI;
import com.quavedex.bridge.platform.dto.LeadDTO;
import com.quavedex.bridge.security.SessionManager;
import com.quavedex.igxbridge.logic.LeadExistIntegrator;
import com.quavedex.testing.TestHost;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the sync rests on: a failed precondition, LATER and NOW answers of a response handler,
 * and an operation's round trip through the store.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncRulesTest {

    @Rule
    public TestHost.Server standIn = new TestHost.Server();

    private final Context context = RuntimeEnvironment.getApplication();
    private CoreAPI coreAPI;
    private SyncQueueProcessor processor;

    @Before
    public void queueForTheVolunteer() {
        // CoreAPI and the processor share one session manager, so operations are queued and
        // processed for the same user.
        SessionManager sessionManager = new AndroidSessionManager(context, TestHost.addAccount("volunteer@@demo", "secret"));
        coreAPI = CoreAPIFactory.getCoreAPI(sessionManager, context);
        // The processor reads the same SQLite store that the factory's CoreAPI queues into.
        processor = new SyncQueueProcessor(new OperationDaoSqLiteImpl(context), sessionManager);
    }

    @Test
    public void aFailedPreconditionSkipsTheOperationForGood() {
        // An empty script makes every answer NEVER.
        ScriptedResponses.reset();
        // Lead 501 of the seed has this mobile number, so the lead is not created.
        Operation<LeadDTO> create = createIfNew("Duplicate lead", "9876500001");
        // The check is sent, and the integrator finds lead 501's mobile, so the create is
        // evaluated without being sent. Both count as processed, leaving nothing for the second
        // run.
        assertEquals("Result [processed=2, later=0]", processor.processSyncQueue().toString());
        assertEquals("Result [processed=0, later=0]", processor.processSyncQueue().toString());
        assertEquals(Collections.singletonList("GET /api/lead/v1 200"), ScriptedResponses.SENT);
        assertEquals(0, leadsNamed("Duplicate lead"));
        // The skipped create is marked evaluated, so later runs never pick it up.
        assertEquals(Boolean.TRUE, manager().getOperationByIdentifier(create.getOperationIdentifier()).getEvaluated());
    }

    @Test
    public void laterWaitsForTheNextRunWithWhatIntegratesWithItAndNowSendsAgain() {
        // Handled responses get LATER, then NEVER, then NOW, and NEVER after the script runs out.
        ScriptedResponses.reset(TryAgain.LATER, TryAgain.NEVER, TryAgain.NOW);
        createIfNew("Later lead", "9876500098");
        // The first GET gets LATER, and the create that integrates with it waits too, giving
        // later=2 with nothing posted.
        assertEquals("Result [processed=0, later=2]", processor.processSyncQueue().toString());
        assertEquals(0, leadsNamed("Later lead"));
        assertEquals(2L, SyncHelper.getQueueSize(coreAPI).longValue());

        // On the second run the GET gets NEVER and the POST gets NOW, so the POST is sent again
        // and the resend gets NEVER. That gives one more GET and two POSTs.
        assertEquals("Result [processed=2, later=0]", processor.processSyncQueue().toString());
        assertEquals(Arrays.asList("GET /api/lead/v1 200", "GET /api/lead/v1 200", "POST /api/lead/v1 200",
                "POST /api/lead/v1 200"), ScriptedResponses.SENT);
        // Two leads exist because NOW resent a POST that had already succeeded.
        assertEquals(2, leadsNamed("Later lead"));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void anOperationSurvivesTheRoundTripThroughTheStore() {
        // The check is never stored; only its identifier travels through the integrator.
        Operation<List<LeadDTO>> check = LeadAPI.getLead("name=x", null, null);
        Operation<List<LeadDTO>> update = LeadAPI.updateLeads(Collections.singletonList(lead("Stored lead")));
        update.addParam("note", "kept").addRequestHeader("X-TRACE", "t1").addUriParam("reason", "r1");
        // The raw cast lets a LeadExistIntegrator be attached to an operation whose result is a
        // List.
        update.integrateWith((Integrator) new LeadExistIntegrator().setSource(check)).handleResponseWith(new ScriptedResponses<>());
        // Stored straight through the manager, so nothing is sent or processed.
        manager().createOperation(update);

        // A new manager and DAO read the row back, so every value below comes from the database.
        Operation<?> back = manager().getOperationByIdentifier(update.getOperationIdentifier());
        assertEquals("PUT /api/lead/v1", back.getMethod() + " " + back.getUrl());
        assertEquals(Boolean.TRUE, back.getIsListMessage());
        assertEquals("Stored lead", ((LeadDTO) ((List<?>) back.getMessage()).get(0)).getName());
        assertEquals("kept", back.getParams().get("note"));
        assertEquals("t1", back.getRequestHeaders().get("X-TRACE"));
        assertEquals("r1", back.getUriParams().get("reason"));
        assertTrue(back.getIntegrators().get(0) instanceof LeadExistIntegrator);
        assertEquals(check.getOperationIdentifier(), back.getIntegrators().get(0).getSourceIdentifier());
        assertTrue(back.getResponseHandler() instanceof ScriptedResponses);
    }

    /** Queues a lead check and, integrating with it, the lead's creation, as SyncCalls does. */
    private Operation<LeadDTO> createIfNew(String name, String mobile) {
        Operation<List<LeadDTO>> check = LeadAPI.getLead("leadContactList.contact.contactValue=" + mobile, null, null);
        check.handleResponseWith(new ScriptedResponses<>());
        Operation<LeadDTO> create = LeadAPI.createLead(lead(name));
        create.integrateWith(new LeadExistIntegrator().setSource(check)).handleResponseWith(new ScriptedResponses<>());
        // The check is queued before the create, so it is first in the queue.
        coreAPI.doo(check);
        coreAPI.doo(create);
        return create;
    }

    /**
     * A new manager and DAO for each call; none is kept between calls.
     */
    private OperationManager manager() {
        return new OperationManagerImpl(new OperationDaoSqLiteImpl(context));
    }

    private long leadsNamed(String name) {
        // Records without a name are skipped before the name is read.
        return standIn.server.records("/api/lead/v1").stream()
                .filter(l -> l.has("name") && name.equals(l.get("name").getAsString())).count();
    }

    private static LeadDTO lead(String name) {
        LeadDTO lead = new LeadDTO();
        lead.setName(name);
        return lead;
    }
}
