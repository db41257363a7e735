/*
 * One Robolectric test from queue to collection. It queues a lead creation, the check it
 * integrates with, and a product query, then reads the sync-adapter meta-data the sync framework
 * would read. The sync runs through HostSync with RecordingSyncListener named in the extras. The
 * test then checks the listener, the handler log, the server's records and each operation's
 * evaluated flag. Finally it queues a new creation that depends on the check and calls the garbage
 * collector directly, to show which evaluated operations are removed and which are kept.
 */
package com.quavedex.bridge.coreapi.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.Xml;

import com.quavedex.bridge.accountlib.AndroidSessionManager;
import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.CoreAPIFactory;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.offline.SyncQueueGarbageCollectorImpl;
import com.quavedex.bridge.coreapi.offline.dao.OperationDao;
import com.quavedex.bridge.coreapi.offline.dao.OperationDaoSqLiteImpl;
import com.quavedex.bridge.framework.rest.client.LeadAPI;
import com.quavedex.bridge.framework.rest.client.ProductAPI;
import com.quavedex.bridge.platform.dto.LeadDTO;
import com.quavedex.bridge.platform.dto.ProductDTO;
import com.quavedex.igxbridge.logic.LeadExistIntegrator;
import com.quavedex.testing.TestHost;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 2: the sync framework finds the adapter through the manifest, binds SyncService and starts a
 * sync of the account through the binder; the queue reaches the stand-in, then is collected.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncAdapterTest {

    @Rule
    public TestHost.Server standIn = new TestHost.Server();

    @Test
    public void theHostRunsTheAdapterWhichSendsTheQueueInOrderThenTheQueueIsCollected() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Account account = TestHost.addAccount("volunteer@@demo", "secret");
        CoreAPI coreAPI = CoreAPIFactory.getCoreAPI(new AndroidSessionManager(context, account), context);
        // ScriptedResponses and RecordingSyncListener keep static state, so both are cleared
        // before the run.
        ScriptedResponses.reset();
        RecordingSyncListener.reset();
        // Queued first, it integrates with the check queued after it, so the check must go first.
        Operation<List<LeadDTO>> check = LeadAPI.getLead("leadContactList.contact.contactValue=9876500099", null, null);
        Operation<LeadDTO> create = LeadAPI.createLead(lead("Synced lead"));
        create.integrateWith(new LeadExistIntegrator().setSource(check));
        Operation<List<ProductDTO>> products = ProductAPI.getProduct("isActive=true", null, null);
        // The create goes in before its check, so the order sent below shows the processor putting
        // the check first.
        queue(coreAPI, create);
        queue(coreAPI, check);
        queue(coreAPI, products);

        // The sync manager looks for the service by the SyncAdapter action and reads its meta-data.
        Intent intent = new Intent("android.content.SyncAdapter").setPackage(context.getPackageName());
        PackageManager pm = context.getPackageManager();
        // GET_META_DATA is needed for loadXmlMetaData to find the sync-adapter XML.
        ServiceInfo info = pm.resolveService(intent, PackageManager.GET_META_DATA).serviceInfo;
        XmlResourceParser xml = info.loadXmlMetaData(pm, "android.content.SyncAdapter");
        while (xml.next() != XmlResourceParser.START_TAG) {
        }
        assertEquals("sync-adapter", xml.getName());
        // Indices 0 and 1 follow the order of the requested attributes: accountType, then
        // contentAuthority.
        TypedArray a = context.getResources().obtainAttributes(Xml.asAttributeSet(xml),
                new int[] {android.R.attr.accountType, android.R.attr.contentAuthority});
        assertEquals(account.type, a.getString(0));
        assertEquals(SyncConstants.AUTHORITY, a.getString(1));

        Bundle extras = new Bundle();
        extras.putString("SYNC_LISTENER", RecordingSyncListener.class.getName());
        // run returns once the adapter reports finished, but the listener may be told later, hence
        // the wait below.
        SyncResult result = HostSync.run(account, extras);
        TestHost.await(() -> RecordingSyncListener.finished != null);

        assertFalse(result.toDebugString(), result.hasError());
        assertEquals(account, RecordingSyncListener.started);
        // All three operations were sent and none was put off.
        assertEquals("volunteer@@demo processed=3 later=0", RecordingSyncListener.finished);
        // The check's GET comes before the create's POST although the create was queued first. The
        // product GET keeps its place last.
        assertEquals(Arrays.asList("GET /api/lead/v1 200", "POST /api/lead/v1 200", "GET /api/product/v1 200"),
                ScriptedResponses.SENT);
        // The check found no lead with that mobile, so exactly one lead was created.
        assertEquals(1, standIn.server.records("/api/lead/v1").stream()
                .filter(l -> "Synced lead".equals(l.get("name").getAsString())).count());
        // The queue size counts only unevaluated operations, while the evaluated rows are still
        // stored.
        assertEquals(0L, SyncHelper.getQueueSize(coreAPI).longValue());
        OperationDao dao = new OperationDaoSqLiteImpl(context);
        dao.open(); // the adapter's own collection (30 s cooling time) has kept them all
        for (Operation<?> op : Arrays.asList(check, create, products)) {
            assertEquals(Boolean.TRUE, dao.getOperationByIdentifier(op.getOperationIdentifier()).getEvaluated());
        }
        dao.close();

        // A new lead that integrates with the check, still unevaluated, keeps the check from collection.
        Operation<LeadDTO> next = LeadAPI.createLead(lead("Next lead"));
        next.integrateWith(new LeadExistIntegrator().setSource(check));
        // The new lead stays unevaluated because no sync runs after it.
        coreAPI.doo(next);
        // Lets the evaluated operations age before the collection below.
        Thread.sleep(20);
        new SyncQueueGarbageCollectorImpl().collectGarbage(dao, 10);
        dao.open();
        // The create and the products query are removed: they are evaluated and nothing pending
        // depends on them.
        assertNull(dao.getOperationByIdentifier(create.getOperationIdentifier()));
        assertNull(dao.getOperationByIdentifier(products.getOperationIdentifier()));
        // The check is evaluated but kept, because the unevaluated new lead integrates with it.
        assertNotNull(dao.getOperationByIdentifier(check.getOperationIdentifier()));
        assertNotNull(dao.getOperationByIdentifier(next.getOperationIdentifier()));
        dao.close();
    }

    private static <T> void queue(CoreAPI coreAPI, Operation<T> operation) throws InterruptedException {
        operation.handleResponseWith(new ScriptedResponses<T>());
        coreAPI.doo(operation);
        // Each queued operation gets a ScriptedResponses handler, so its response is logged in
        // SENT.
        Thread.sleep(5); // distinct create times keep the queue's order
    }

    private static LeadDTO lead(String name) {
        LeadDTO lead = new LeadDTO();
        lead.setName(name);
        return lead;
    }
}
