/*
 * Stops a lead-create operation when an earlier lookup found matching leads. When the lookup
 * status is 200 and its result list is non-empty, it throws PreconditionFailedException; any other
 * status, or an empty list, lets the target operation go ahead unchanged.
 */
package com.quavedex.igxbridge.logic;

import com.quavedex.bridge.coreapi.Integrator;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.exception.PreconditionFailedException;
import com.quavedex.bridge.platform.dto.LeadDTO;

import java.util.List;

public class LeadExistIntegrator extends Integrator<LeadDTO, List<LeadDTO>>
{
    @Override
    public void integrate(Operation<LeadDTO> targetOp, Operation<List<LeadDTO>> sourceOp) throws PreconditionFailedException {
        if(sourceOp.getStatus().intValue() == 200){
            List<LeadDTO> leads = sourceOp.getResult();
            if(leads.size()!=0){  /*if there is already an entry with that contact number this if block will execute*/
                throw new PreconditionFailedException(" Error  !!!!!!!!!!!   Lead already present in the database with same phone number");
            }

        }
    }
}
