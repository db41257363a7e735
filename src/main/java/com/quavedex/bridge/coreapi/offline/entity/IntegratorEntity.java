package com.quavedex.bridge.coreapi.offline.entity;

/**
 * One row of the INTEGRATOR table: which integrator class runs before its target operation, and
 * the identifier of the source operation it integrates with.
 */
public class IntegratorEntity {

	/**
	 * The columns of the INTEGRATOR table (see SQLiteHelper).
	 */
	public enum COLUMNS {
		ID, INTEGRATOR, TARGET_IDENTIFIER, OPERATION_IDENTIFIER
	}

	private Integer id;
	private String integrator;
	private String operationIdentifier;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getIntegrator() {
		return integrator;
	}

	public void setIntegrator(String integrator) {
		this.integrator = integrator;
	}

	public String getOperationIdentifier() {
		return operationIdentifier;
	}

	public void setOperationIdentifier(String operationIdentifier) {
		this.operationIdentifier = operationIdentifier;
	}

	@Override
	public String toString() {
		return "IntegratorEntity [id=" + id + ", integrator=" + integrator + ", operationIdentifier="
				+ operationIdentifier + "]";
	}
}
