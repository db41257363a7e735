/*
 * One Robolectric test of the factory's CoreAPI for an account and of SyncHelper. The CoreAPI is
 * the offline implementation and queues a lead check plus a creation that integrates with it. The
 * queue is counted per user, and the stored row is read back through the SQLite DAO, with nothing
 * yet sent to the server. The test then requests a sync now plus a periodic one and reads the
 * results through ShadowContentResolver and ContentResolver.
 */
package com.quavedex.bridge.coreapi.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.content.PeriodicSync;

import com.quavedex.bridge.accountlib.AndroidSessionManager;
import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.CoreAPIFactory;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.impl.CoreAPIOfflineImpl;
import com.quavedex.bridge.coreapi.offline.dao.OperationDao;
import com.quavedex.bridge.coreapi.offline.dao.OperationDaoSqLiteImpl;
import com.quavedex.bridge.coreapi.offline.entity.IntegratorEntity;
import com.quavedex.bridge.coreapi.offline.entity.OperationEntity;
import com.quavedex.bridge.framework.rest.client.LeadAPI;
import com.quavedex.bridge.platform.dto.LeadDTO;
import com.quavedex.igxbridge.logic.LeadExistIntegrator;
import com.quavedex.testing.TestHost;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * Job 1: the CoreAPI the factory gives for an account queues operations for that user, and
 * SyncHelper asks Android for syncs of the account.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineQueueTest {

    @Rule
    public TestHost.Server standIn = new TestHost.Server();

    @Test
    public void dooQueuesForTheUserAndSyncsAreRequestedForTheAccount() {
        Context context = RuntimeEnvironment.getApplication();
        Account account = TestHost.addAccount("volunteer@@demo", "secret");
        // Built on an AndroidSessionManager, the factory returns the offline implementation.
        CoreAPI coreAPI = CoreAPIFactory.getCoreAPI(new AndroidSessionManager(context, account), context);
        assertTrue(coreAPI instanceof CoreAPIOfflineImpl);

        Operation<List<LeadDTO>> check = LeadAPI.getLead("leadContactList.contact.contactValue=9876500099", null, null);
        LeadDTO lead = new LeadDTO();
        lead.setName("Queued lead");
        Operation<LeadDTO> create = LeadAPI.createLead(lead);
        // No response handler is set here; only queuing is tested.
        create.integrateWith(new LeadExistIntegrator().setSource(check));
        coreAPI.doo(check);
        coreAPI.doo(create);

        // Two unevaluated operations: the check and the create.
        assertEquals(2L, SyncHelper.getQueueSize(coreAPI).longValue());
        Account other = TestHost.addAccount("other@@demo", "secret");
        // The queue size is counted per user: a second account on the same database sees 0.
        assertEquals(0L, SyncHelper.getQueueSize(
                CoreAPIFactory.getCoreAPI(new AndroidSessionManager(context, other), context)).longValue());
        OperationDao dao = new OperationDaoSqLiteImpl(context);
        dao.open();
        OperationEntity stored = dao.getOperationByIdentifier(create.getOperationIdentifier());
        dao.close();
        // The row is stored under the account's name.
        assertEquals("volunteer@@demo", stored.getUser());
        assertEquals(Boolean.FALSE, stored.getEvaluated());
        IntegratorEntity integrator = stored.getIntegrators().get(0);
        assertEquals(LeadExistIntegrator.class.getName(), integrator.getIntegrator());
        // The integrator row links the create to its source check by the check's identifier.
        assertEquals(check.getOperationIdentifier(), integrator.getOperationIdentifier());
        // doo only queued the create; no such lead reached the server.
        assertFalse(standIn.server.records("/api/lead/v1").stream()
                .anyMatch(l -> "Queued lead".equals(l.get("name").getAsString())));

        SyncHelper.triggerSyncNow(account);
        SyncHelper.addPeriodicSync(account, 3600, RecordingSyncListener.class.getName());
        ShadowContentResolver.Status status = ShadowContentResolver.getStatus(account, SyncConstants.AUTHORITY);
        // Exactly one request, from triggerSyncNow; adding a periodic sync is not counted as a
        // request.
        assertEquals(1, status.syncRequests);
        assertTrue(status.syncExtras.getBoolean(ContentResolver.SYNC_EXTRAS_MANUAL));
        // One of the two SyncHelper calls also turns on automatic sync for the authority.
        assertTrue(ContentResolver.getSyncAutomatically(account, SyncConstants.AUTHORITY));
        List<PeriodicSync> periodic = ContentResolver.getPeriodicSyncs(account, SyncConstants.AUTHORITY);
        assertEquals(1, periodic.size());
        // The period is 3600 seconds, as passed to addPeriodicSync.
        assertEquals(3600, periodic.get(0).period);
        // The listener's class name travels in the periodic sync's extras under the key
        // "SYNC_LISTENER".
        assertEquals(RecordingSyncListener.class.getName(), periodic.get(0).extras.getString("SYNC_LISTENER"));
    }
}
