package com.quavedex.bridge.coreapi;

import com.quavedex.bridge.coreapi.exception.PreconditionFailedException;

/**
 * Runs before its target operation is sent, with the result of the source operation it was set
 * to. OperationMapper creates integrators by reflection, so subclasses keep a public no-argument
 * constructor.
 */
public abstract class Integrator<T, S> {

	private String sourceIdentifier;
	private Integer id;

	public abstract void integrate(Operation<T> targetOperation, Operation<S> sourceOperation) throws PreconditionFailedException;

	public Integrator<T, S> setSource(final Operation<?> source) {
		this.sourceIdentifier = source.getOperationIdentifier();
		return this;
	}

	public String getSourceIdentifier() {
		return sourceIdentifier;
	}

	public void setSourceIdentifier(final String sourceIdentifier) {
		this.sourceIdentifier = sourceIdentifier;
	}

	public Integer getId() {
		return id;
	}

	public void setId(final Integer id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [id=" + id + ", sourceIdentifier=" + sourceIdentifier + "]";
	}
}
